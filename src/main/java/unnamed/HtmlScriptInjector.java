/*
 * Edits local HTML files in place with Jsoup to add or strip monitoring scripts.
 * injectFurionScript builds an inline script carrying the app id, the user's domain id and a
 * configured script URL. It prepends that script to the last body element and reports the outcome
 * through FinishCallback, skipping files already marked as injected. removeFurionScript is gated
 * by a console config flag and an A/B switch; it removes configured HTML snippets via
 * stripMonitorHtml and rewrites the file.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.manager.HCHtmlConfigManager;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlScriptInjector {
    public static void injectFurionScript(String filePath, String appId, FinishCallback callBack) {
        // With no callback there is nobody to report to, so this path only logs; every other early
        // exit reports false.
        if (callBack == null) {
            HCLog.e("ModifyXmlDomParser", "modifyCallBack is null!!!");
            return;
        } else if (appId == null) {
            HCLog.w("ModifyXmlDomParser", "furionId is null!!!");
            callBack.finish(false);
            return;
        } else {
            String uid = UserDataCenter.getInstance().getDomainId();
            if (StringUtils.isEmpty(uid)) {
                HCLog.w("ModifyXmlDomParser", "domain id is empty!");
                callBack.finish(false);
                return;
            }
            String url = CloudConfig.getInstance().getFurionUrl();
            if (StringUtils.isEmpty(url)) {
                HCLog.w("ModifyXmlDomParser", "furionUrl is empyt !!!");
                callBack.finish(false);
                return;
            } else {
                // The script stores appId and uid in window.__fr.config, then inserts an async
                // script element loading url before the body's first child.
                StringBuilder script = new StringBuilder();
                script.append("<script>\n");
                script.append("    ! function (x, n) {\n");
                script.append("      window[n] = window[n] || {};\n");
                script.append("      window[n].config = {\n");
                script.append("        appId: \"" + appId + "\",\n");
                script.append("        uid: \"" + uid + "\",\n");
                script.append("        setting: \"api,jsTrack,uba,longtask,rtti\",\n");
                script.append("        hashMode: true,\n");
                script.append("        smartJsErr: false,\n");
                script.append("      };\n");
                script.append("      var o = document.createElement('script');\n");
                script.append("      o.src = x, o.async = !0;\n");
                script.append("      var d = document.body.firstChild;\n");
                script.append("      document.body.insertBefore(o, d);\n");
                script.append("    }('" + url + "', '__fr');\n");
                script.append("  </script>");
                FileOutputStream out = null;
                OutputStreamWriter ow = null;
                boolean success = false;
                try {
                    File file = new File(filePath);
                    Document doc = Jsoup.parse(file, "UTF-8");
                    Elements bodys = doc.getElementsByTag("body");
                    if (bodys.size() > 0) {
                        // With several body elements, the last one is used.
                        Element body = bodys.get(bodys.size() - 1);
                        String jsElement = body.html();
                        // The "window[n]" text marks a body that already holds this script, so the
                        // file is reported as a success without being written again.
                        if (!StringUtils.isEmpty(jsElement) && jsElement.contains("window[n]")) {
                            HCLog.i("ModifyXmlDomParser", "smartProgram has add furion");
                            callBack.finish(true);
                            return;
                        }
                        // body.html replaces the body's content, so the old HTML is appended after
                        // the script to keep it.
                        body.html(script.toString() + jsElement);
                        // append is false, so the file is truncated and the whole serialized
                        // document is rewritten.
                        out = new FileOutputStream(file, false);
                        ow = new OutputStreamWriter(out, StandardCharsets.UTF_8);
                        ow.write(doc.html());
                        success = true;
                    } else {
                        HCLog.i("ModifyXmlDomParser", "html no body !");
                        callBack.finish(false);
                        return;
                    }
                } catch (IOException e) {
                    // On a parse or write error, success stays false and the callback still runs
                    // below.
                    HCLog.e("ModifyXmlDomParser", "modify smartProgram occurs exception！");
                } finally {
                    CloseUtils.closeIO(ow, out);
                }
                // the result is reported only after the writer has been closed and flushed
                callBack.finish(success);
            }
        }
    }

    public static void removeFurionScript(String filePath) {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // The flag is stored as a string and must equal "true" exactly; a missing config also
        // skips removal.
        if (configModel == null || !"true".equals(configModel.isWebMonitorOpenAndroid())) {
            HCLog.i("ModifyXmlDomParser", "removeExtraJs isWebMonitorOpenAndroid false");
            return;
        }
        if (!ABTestManager.getInstance().isSmartProgramMonitorOn()) {
            HCLog.e("ModifyXmlDomParser", "removeExtraJs smartProgram monitor off");
            return;
        }
        FileOutputStream out = null;
        OutputStreamWriter ow = null;
        // Failures here are only logged, because this method has no callback or return value.
        try {
            File file = new File(filePath);
            Document doc = Jsoup.parse(file, "UTF-8");
            doc = stripMonitorHtml(doc);
            out = new FileOutputStream(file, false);
            ow = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            ow.write(doc.html());
        } catch (IOException e) {
            HCLog.e("ModifyXmlDomParser", "removeExtraJs occurs exception！");
        } finally {
            CloseUtils.closeIO(ow, out);
        }
    }

    public static Document stripMonitorHtml(Document doc) {
        String wiseTraceHtml = HCHtmlConfigManager.getInstance().getWiseTraceHtml();
        String tinyReporterHtml = HCHtmlConfigManager.getInstance().getTinyReporterHtml();
        String erudaHtml = HCHtmlConfigManager.getInstance().getErudaHtml();
        String content = doc.html();
        // replaceAll reads each snippet as a regular expression, and the cleaned text is reparsed
        // into a fresh Document for the caller to serialize.
        content = content.replaceAll(wiseTraceHtml, "").replaceAll(tinyReporterHtml, "")
                .replaceAll(erudaHtml, "");
        return Jsoup.parse(content);
    }

    public interface FinishCallback {
        void finish(boolean success);
    }
}
