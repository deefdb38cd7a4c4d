// Stand-in for the services SDK's clock: only the members this project calls (none).
package clock;

public interface Clock {
}
