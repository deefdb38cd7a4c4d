// Stand-in for the services SDK's component container: only the members this project calls.
package components;

public interface ComponentContainer {
}
