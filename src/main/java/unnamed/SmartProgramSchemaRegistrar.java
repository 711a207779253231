/*
 * Registers an interceptor for the smartProgram scheme. It either brings an open program activity
 * to the front or hands the parameters to SmartProgramStarter.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.Map;

/**
 * 智能小程序schema处理
 *
 */
public class SmartProgramSchemaRegistrar {

    public static void registerSchemaHandler(){
        Router.getInstance().registerSchemeInterceptor(new RequestHandler() {
            @Override
            public boolean handle(String url, Map<String, String> params, ActionCallback2 callback) {
                if (null == params) {
                    HCLog.i("HCSmartProgramSchema", "null == params");
                    return false;
                }
                String componentName = params.get("componentName");
                if (!StringUtils.isEmpty(componentName)) {
                    // An activity registered under componentName is moved to the front and the
                    // request reported as handled. For ticket, the activity is finished instead
                    // and the start continues below.
                    AbsMultiTaskActivity activity = ActivityRegistry.get(componentName);
                    if (null != activity) {
                        if (componentName.equals("ticket")) {
                            activity.finish();
                        }else {
                            activity.moveToFront();
                            return true;
                        }
                    }
                }

                // Every path that reaches here returns false, even after starting a program.
                SmartProgramStarter.getInstance().interceptSmartProgram(params);
                return false;
            }
        }, "smartProgram");
    }

}
