// Stand-in for the services SDK's flag supplier: only the members this project calls.
package measurement;

public interface FlagSupplier {
    Object getLongFlag();
}
