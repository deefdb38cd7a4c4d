// Stand-in for the image loader's kind-switched callback: only the members this project calls.
package task;

public final class CaseCallback {
    public final int kind;
    public final Object owner;

    public CaseCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
