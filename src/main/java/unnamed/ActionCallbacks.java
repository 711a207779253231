/*
 * Five no-argument callbacks an implementer receives for the stages of an action.
 */
package unnamed;

public interface ActionCallbacks {

    void onComplete();

    void onFailure();

    void onExecute();

    void onPrepare();

    void onReset();
}
