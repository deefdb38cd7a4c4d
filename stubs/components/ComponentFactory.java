// Stand-in for the services SDK's component factory: only the members this project calls.
package components;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
