/*
 * Opens a debug build of a smart program from a .zip URI and checks it against a given sign.
 * openDebugProgram validates the input and first asks tryOpenLocal, which scans the download
 * directory and opens a matching file through tryOpenLocalFile. When nothing opens,
 * downloadAndOpen fetches the file into that directory, and on finish checkAndOpenProgram verifies
 * the sign and the file's existence before opening it. parseProgramInfo splits file names into a
 * name and a version, and buildProgramModel turns them into the model handed to
 * SmartProgramStarter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.manager.bean.SimpleProgramInfo;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.File;

/**
 * 调试版本智能小程序管理者
 */
public final class DebugSmartProgramManager {
    public static class InstanceHolder{
        public static final DebugSmartProgramManager INSTANCE = new DebugSmartProgramManager();
    }

    public static DebugSmartProgramManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public DebugSmartProgramManager(){}

    /**
     * Latest download task. downloadAndOpen sets marked on the previous task before it replaces
     * this field.
     */
    public XmlElement downloadTask;

    /**
     * 打开智能小程序
     */
    public void openDebugProgram(String uri, String sign){
        if(StringUtils.isEmpty(uri) || !uri.endsWith(".zip")){
            HCLog.e("DebugSmartProgramManager", "invalid input params");
            return ;
        }
        if(StringUtils.isEmpty(sign)){
            HCLog.e("DebugSmartProgramManager", "invalid input params");
            return ;
        }

        // Any false from tryOpenLocal leads to a download: an empty directory, a rejected name or
        // no matching file.
        boolean success = tryOpenLocal(uri, sign);
        if(success){
            HCLog.i("DebugSmartProgramManager", "open local debug smart program");
        }else{
            HCLog.i("DebugSmartProgramManager", "download and open");
            downloadAndOpen(uri, sign);
        }
    }

    public final void downloadAndOpen(String uri, String sign){
        Uri mUri = Uri.parse(uri);

        // The last path segment becomes the local file name. isPlainFileName rejects slashes,
        // backslashes, "." and "..", so the joined path names a file directly inside the download
        // directory.
        String fileName = mUri.getLastPathSegment();
        if(!isPlainFileName(fileName)){
            HCLog.e("DebugSmartProgramManager", "invalid input params");
            return ;
        }
        if(downloadTask != null){
            downloadTask.marked = true;
        }
        SimpleProgramInfo info = parseProgramInfo(fileName);

        // 拼接一个本地路径
        String localPath = getDownloadDir() + File.separator + fileName;
        // The model is built before the download starts and is captured by the callback, so
        // onFinish checks this sign and this path.
        final HCSmartProgramModel mProgram = buildProgramModel(info, sign, localPath);

        // 开始下载
        downloadTask = new XmlElement(null, uri, localPath, "0", new TransferListener() {
            // onStart, onProgress and onError only log. Only onFinish carries the flow on.
            @Override
            public void onStart(Object task) {
                HCLog.i("DebugSmartProgramManager", "download start");
            }

            @Override
            public void onProgress(Object task, int percentage) {
                HCLog.i("DebugSmartProgramManager", "progress:" + percentage);
            }

            @Override
            public void onFinish(Object task, byte[] bytes, int length) {
                HCLog.i("DebugSmartProgramManager", "download finish");
                // 校验签名文件
                checkAndOpenProgram(mProgram, AppContextHolder.getInstance().getContext());
            }

            @Override
            public void onError(Object task, int responseCode, String description) {
                HCLog.i("DebugSmartProgramManager", "download failed");
            }
        });
        HCLog.i("DebugSmartProgramManager", "start download debug program:" + fileName);
        // downloadTask already refers to this task when it is queued.
        DownloadManager.getInstance().addTask(downloadTask);
    }

    public final void checkAndOpenProgram(HCSmartProgramModel program, Context context){
        // The sign check comes first. The text that readFileText returns for the path must equal
        // program.getSign(); otherwise the file is deleted and the update-failed toast is shown.
        // Only after that is existence checked.
        String sign = SmartProgramUtils.readFileText(context, program.getPath());
        if(!StringUtils.isEqual(program.getSign(), sign)){
            HCLog.i("DebugSmartProgramManager", "sign is not same");
            FileUtils.deleteFileByPath(program.getPath());
            String msg = HCLanguage.getString("t_smart_program_updata_failed");
            ToastUtils.show(msg);
            return ;
        }

        // 判断下载下来的是否存在
        File downloadFile = new File(program.getPath());
        if(!downloadFile.exists()){
            HCLog.i("DebugSmartProgramManager", "file not exist");
            String msg = HCLanguage.getString("t_smart_program_updata_failed");
            ToastUtils.show(msg);
            return ;
        }


        HCLog.i("DebugSmartProgramManager", "check download file success, open");
        SmartProgramStarter.getInstance().openSmartProgram(program, program.getTitle(), null);
    }

    /**
     * 有的包名中没有包含版本号
     */
    public final SimpleProgramInfo parseProgramInfo(String fileName){
        // Splits at the first underscore. demo_1.2.zip gives name demo and version 1.2, and
        // a_b_c.zip gives name a and version b_c. With no underscore, demo.zip is kept whole as
        // the name, .zip included, and no version is set.
        SimpleProgramInfo info = new SimpleProgramInfo();

        int index = fileName.indexOf("_");
        if(index > -1){
            info.setName(fileName.substring(0, index));
            index += 1;
            info.setVersion(fileName.substring(index).replace(".zip", ""));
        }else{
            info.setName(fileName);
        }

        return info;
    }

    /**
     * 获取下载路径
     */
    public final String getDownloadDir(){
        String path = CacheFileHelper.getInternalDirPath(AppContextHolder.getInstance().getContext());
        // An empty internal path gives an empty string, not a subdirectory path.
        if(StringUtils.isEmpty(path)){
            return "";
        }

        return path + "/debugsmartprogram";
    }

    /**
     * 构建调试版本智能小程序
     */
    public final HCSmartProgramModel buildProgramModel(SimpleProgramInfo info, String sign, String path){
        HCSmartProgramModel program = new HCSmartProgramModel();
        program.setId(info.getName());
        program.setVersion(info.getVersion());
        program.setPath(path);
        program.setSign(sign);
        program.setTitle(AppContextHolder.getInstance().getContext().getString(R.string.galaxy_debug_title));

        return program;
    }

    /**
     * Returns true at the first file that opens. Files checked before that match may already have
     * been deleted by tryOpenLocalFile, and listFiles gives no guaranteed order.
     */
    public final boolean tryOpenLocal(String uri, String sign){
        String root = getDownloadDir();
        File dir = new File(root);
        File[] programs = dir.listFiles();
        if(ArrayUtils.isEmpty(programs)){
            HCLog.i("DebugSmartProgramManager", "no downloaded");
            return false;
        }

        // 本地下载路径
        String fileName = Uri.parse(uri).getLastPathSegment();
        if(!isPlainFileName(fileName)){
            HCLog.e("DebugSmartProgramManager", "invalid input params");
            return false;
        }
        HCLog.i("DebugSmartProgramManager", "start local debug program:" + fileName);
        // The expected location of the requested file, passed to every candidate check.
        String localPath = root + "/" + fileName;

        SimpleProgramInfo info = parseProgramInfo(fileName);

        // 遍历查找
        boolean success = false;
        for(int i=0; i<programs.length; i++){
            File file = programs[i];
            success = tryOpenLocalFile(file, info, sign, localPath);
            if(success){
                return true;
            }
        }

        if(!success){
            HCLog.i("DebugSmartProgramManager", "this smart program not found");
        }

        return false;
    }

    private static boolean isPlainFileName(String name){
        return !StringUtils.isEmpty(name) && !name.contains("/") && !name.contains("\\")
                && !".".equals(name) && !"..".equals(name);
    }

    /**
     * Opens only when zipFile's name starts with the requested name, its parsed info equals the
     * requested info, and the text read for path equals sign. A file that passes the prefix test
     * but fails a later test is deleted. For example, with requested name demo, demo2_1.zip passes
     * the prefix test and then reaches the equals check.
     */
    public final boolean tryOpenLocalFile(File zipFile, SimpleProgramInfo info, String sign, String path){
        String fileName = zipFile.getName();
        if(!fileName.startsWith(info.getName())){
            HCLog.i("DebugSmartProgramManager", "not same smart program");
            return false;
        }

        // 判断包名是否一致
        SimpleProgramInfo tempInfo = parseProgramInfo(fileName);
        if(!info.equals(tempInfo)){
            boolean delete = zipFile.delete();
            HCLog.i("DebugSmartProgramManager", "package diff, delete local:" + delete);
            return false;
        }

        // 判断签名文件
        String localSign = SmartProgramUtils.readFileText(AppContextHolder.getInstance().getContext(), path);
        if(!StringUtils.isEqual(localSign, sign)){
            boolean delete = zipFile.delete();
            HCLog.i("DebugSmartProgramManager", "sign diff, delete local:" + delete);
            return false;
        }

        HCLog.i("DebugSmartProgramManager", "open smart program:" + fileName);
        HCSmartProgramModel program = buildProgramModel(tempInfo, sign, path);
        SmartProgramStarter.getInstance().openSmartProgram(program, program.getTitle(), null);

        return true;
    }

}
