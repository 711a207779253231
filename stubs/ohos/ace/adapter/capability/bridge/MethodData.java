// A stand-in for the ArkUI-X adapter's MethodData (the ArkUI-X engine is not in this build): a
// method call with its parameters that the native side sends to the page's bridge.
package ohos.ace.adapter.capability.bridge;

public class MethodData {
    private final String methodName;

    private final Object[] parameters;

    public MethodData(String methodName, Object[] parameters) {
        this.methodName = methodName;
        this.parameters = parameters;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getParameters() {
        return parameters;
    }
}
