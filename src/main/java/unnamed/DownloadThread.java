/*
 * Runs download jobs on a background thread: run() pulls XmlElement tasks from the DownloadManager
 * queue until it gets null, and downloadTask() takes each one through a URL whitelist check, file
 * preparation, an HTTP(S) GET with an optional Range header, and a streaming write into the target
 * file. Outcome and progress go back through the task.parent callbacks onStart, onProgress,
 * onFinish and onError. Resuming hangs on task.resolved, with task.depth holding the bytes already
 * on disk and task.order the expected total; both fields are read and updated along the way, so
 * the steps must run in the order downloadTask calls them.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class DownloadThread extends Thread
{
    /**
     * Queue the thread takes tasks from; reset() sets it to null once the queue hands back no
     * task.
     */
    public DownloadManager taskQueue;
    
    /**
     * Loop flag for run(); set false when takeTask() returns null, which ends the thread.
     */
    public boolean           running = true;
    
    /**
     * Task being worked on, replaced at each takeTask() call and cleared by reset().
     */
    public XmlElement      currentTask;
    
    public final X509TrustManager trustAllManager = new X509TrustManager(){

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1){
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1){
        }

        @Override
        public X509Certificate[] getAcceptedIssuers(){
            return new X509Certificate[0];
        }
        
    };
    
    public DownloadThread(DownloadManager taskQueueParam)
    {
        taskQueue = taskQueueParam;
    }
    
    /**
     * With resuming on and task.depth above 0 it asks only for the rest of the file: depth 1000
     * and order 5000 give "bytes=1000-5000", while order 0 or less leaves the end open as
     * "bytes=1000-". Extras from task.copyExtras() are applied last, so an extra with the same
     * name replaces Accept or Content-Type.
     */
    public final void setRequestHeaders(XmlElement task, HttpURLConnection connection)
    {
        connection.setRequestProperty("Accept", "*/*");
        connection.setRequestProperty("Content-Type", "text/xml");
        if (task.resolved && task.depth > 0)
        {
            String rangeEnd = task.order > 0 ? String.valueOf(task.order) : "";
            HCLog.i(TAG, "addHeader  range = bytes=" + task.depth + "-" + rangeEnd);
            connection.addRequestProperty("Range", "bytes=" + task.depth + "-" + rangeEnd);
        }
        
        Map<String, String> copyExtras = task.copyExtras();
        for (Map.Entry<String, String> entry : copyExtras.entrySet())
        {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }
    
    /**
     * Closes the stream before disconnecting; conn may be null, and a failed disconnect is only
     * logged, so this can run from a finally block.
     */
    public final void closeQuietly(HttpURLConnection conn, InputStream sis)
    {
        CloseUtils.closeStream(sis);
        if (conn != null)
        {
            try
            {
                conn.disconnect();
            }
            catch (Exception e)
            {
                HCLog.w(TAG, "downld close conn excp");
            }
        }
    }
    
    public final HttpURLConnection openConnection(String urlString)
        throws Exception
    {
        HttpURLConnection connection = null;
        
        if (StringUtils.startsWith(urlString, "https"))
        {
            URL url = new URL(urlString);
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key and trust managers make the context use the platform defaults; only the
            // random source is supplied.
            sslContext.init(null, null, RandomProvider.getSecureRandom());
            Tls12SocketFactory socketFactory = new Tls12SocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection httpsConnection = (HttpsURLConnection)url.openConnection();
            connection = httpsConnection;
            
            if (connection != null)
            {
                httpsConnection.setSSLSocketFactory(socketFactory);
            }
        }
        else if (StringUtils.startsWith(urlString, "http"))
        {
            connection = (HttpURLConnection)new URL(urlString).openConnection();
        }
        else
        {
            connection = (HttpURLConnection)new URL("http://" + urlString).openConnection();
        }
        
        if (connection != null)
        {
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setRequestMethod("GET");
        }
        return connection;
    }
    
    public final SSLContext createTrustAllSslContext()
        throws GeneralSecurityException
    {
        final TrustManager[] trustAllCerts = new TrustManager[] {trustAllManager};
        SSLContext ssl = SSLContext.getInstance("TLSv1.2");
        ssl.init(null, trustAllCerts, RandomProvider.getSecureRandom());
        
        return ssl;
    }
    
    /**
     * clear the current task and the task queue reference
     */
    public void reset()
    {
        currentTask = null;
        taskQueue = null;
    }

	/**
	 * Without a file path in task.key or a URL in task.value, or when the URL is not whitelisted,
	 * it logs and reports onError 1005 and stops. Inside the try, each failing step reports its
	 * own error and returns early, any exception becomes onError 1005 with a sanitized message,
	 * and the finally block closes the connection and stream.
	 */
	public final void downloadTask(XmlElement task)
    {
        String errorMsg;
        if ((task.key != null) && (task.value != null))
        {
            if (DownloadWhiteListManager.getInstance().isInWhiteList(task.value))
            {
                File file = prepareFile(task.key);
                HttpURLConnection conn = null;
                InputStream sis = null;
                try
                {
                	// Sets the process-wide default factory of HttpsURLConnection, so it applies
                	// to every HTTPS connection opened afterwards, not just this one.
                	HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory());
                    if (!ensureFileExists(file, task))
                    {
                        return;
                    }
                    // without resuming, any partially downloaded file is discarded
                    if (!task.resolved)
                    {
                        FileUtils.deleteRecursively(file);
                        
                    }
                    // When resuming is off the file was just deleted, so the size here is 0 and
                    // RandomAccessFile in writeData recreates the file.
                    long size = CacheFileHelper.getFileOrFilesSize(file);
                    // the file has already been downloaded completely
                    if (task.resolved && size > 0 && size == task.order)
                    {
                        task.parent.onFinish(task, null, task.depth);
                        return;
                    }
                    // Continues from the end of a partial file: 3000 bytes on disk sets task.depth
                    // to 3000, giving the header "bytes=3000-". intValue() cuts sizes beyond the
                    // int range.
                    if (task.resolved && size > 0)
                    {
                        task.depth = Long.valueOf(size).intValue();
                    }
                    
                    conn = openConnection(task.value);
                    // set for header information
                    setRequestHeaders(task, conn);
                    int responseCode = conn.getResponseCode();
                    // Only codes 200 to 206 go on, which covers 200 OK and 206 Partial Content;
                    // any other code reports onError 1005 before reading data.
                    if (responseCode < HttpURLConnection.HTTP_OK || responseCode > 206)
                    {
                        errorMsg = "error code : " + responseCode;
                        task.parent.onError(task, 1005, errorMsg);
                        return;
                    }
                    sis = conn.getInputStream();
                    
                    // Must run after the response arrives and before onStart, because it may fill
                    // in task.order, which writeData needs for progress and completion.
                    if (!checkContentSize(task, conn))
                    {
                        return;
                    }
                    task.parent.onStart(task);
                    writeData(task, sis);
                }
                catch (Exception e)
                {
                    HCLog.w(TAG, "download occurs exception!");
                    errorMsg = "Exception : " + ExceptionSanitizer.sanitize(e);
                    task.parent.onError(task, 1005, errorMsg);
                }
                finally
                {
                    closeQuietly(conn, sis);
                }
                return;
            }
            errorMsg = "downLoadUrl is not in white list !!!";
        }
        else
        {
            errorMsg = "filePath is null";
        }
        HCLog.e(TAG, errorMsg);
        task.parent.onError(task, 1005, errorMsg);
    }
	
    /**
     * With resuming, the known total must equal the bytes held plus the response length: order
     * 5000, depth 3000 and length 2000 pass, but length 4000 reports onError 1007 and returns
     * false. An unknown total (order 0 or less) is taken from the response, e.g. depth 3000 plus
     * length 2000 gives 5000, or just the length when not resuming. A missing length (-1) skips
     * both steps.
     */
    public final boolean checkContentSize(XmlElement task, HttpURLConnection conn)
    {
        int contentLength = conn.getContentLength();
        HCLog.i(TAG, "ensureCorrectSize | serverTotalSize = " + task.order + " ||  connContentLength  =  " + contentLength);
        if (task.resolved && task.order > 0 && contentLength > 0 && task.order != task.depth + contentLength)
        {
            // the apk size is different
            task.parent.onError(task, 1007, "apkSize  is  different");
            return false;
        }
        
        if (task.order <= 0 && contentLength > 0)
        {
            // the total size is unknown, take it from the response
            task.order = task.resolved ? task.depth + contentLength : contentLength;
        }
        return true;
    }
    
    /**
     * Limits access to the owner: read and write are cleared for everyone and then granted to the
     * owner only, and execute is cleared for everyone. Results are only logged, and the download
     * goes on whether or not they succeed; since this runs before ensureFileExists, the changes
     * fail on a file that does not exist yet.
     */
    public final File prepareFile(String filePath)
    {
        File file = new File(filePath);
        boolean isSetReadableSuccess = file.setReadable(false, false);
        boolean isSetOwnerReadableSuccess = file.setReadable(true, true);
        boolean isSetWritableSuccess = file.setWritable(false, false);
        boolean isSetOwnerWritableSuccess = file.setWritable(true, true);
        boolean isSetExecutableSuccess = file.setExecutable(false, false);
        String sb = "isSetReadableSuccess = " + isSetReadableSuccess
            + ", isSetOwnerReadableSuccess = " + isSetOwnerReadableSuccess
            + ", isSetWritableSuccess = " + isSetWritableSuccess
            + ", isSetOwnerWritableSuccess = " + isSetOwnerWritableSuccess
            + ", isSetExecutableSuccess = " + isSetExecutableSuccess;
        HCLog.d(TAG, sb);
        return file;
    }
    
    /**
     * Streams the response into the file in 4096-byte chunks, adding each read to task.depth. It
     * ends with onFinish at end of stream or when depth reaches task.order, reports onProgress
     * while order is known, and reports onError 20001 "cancel" when DownloadManager marks the task
     * done first. IO errors are logged and rethrown so downloadTask reports them.
     */
    public final void writeData(XmlElement task, InputStream stream)
        throws IOException
    {
        RandomAccessFile out = null;
        try
        {
            // size of the latest read
            int readSize = -1;
            byte[] bytes = new byte[4096];
            
            try
            {
                // Opening in "rwd" mode writes content to the device on every write and does not
                // truncate, which keeps earlier bytes for a resume.
                out = new RandomAccessFile(task.key, "rwd");
                
                // when resuming, continue after the bytes already written
                if (task.resolved && task.depth > 0)
                {
                    out.seek(task.depth);
                }
                
                while (!DownloadManager.getInstance().isTaskDone(task))
                {
                    // read data from the network
                    readSize = stream.read(bytes);
                    // inputStream is read over
                    if (readSize == -1)
                    {
                        task.parent.onFinish(task, null, task.depth);
                        return;
                    }
                    // write byte data into RandomAcessFile
                    out.write(bytes, 0, readSize);
                    
                    task.depth += readSize;
                    
                    // download is finish
                    if (task.depth > 0 && task.depth == task.order)
                    {
                        task.parent.onFinish(task, null, task.depth);
                        return;
                    }
                    
                    // the current task is running
                    if (task.order > 0)
                    {
                        // the value is [0, 100]
                        int percentage = (int) (task.depth * 100L / task.order);
                        task.parent.onProgress(task, percentage);
                    }
                }
                // the task could not run, so we think the download is cancel
                task.parent.onError(task, 20001, "cancel");
            }
            catch (IOException e)
            {
                HCLog.e(TAG, "readData occurs exception!");
                throw e;
            }
        }
        finally
        {
            CloseUtils.closeQuietly(out);
        }
    }
    
    /**
     * Creates missing parent directories and then the empty file; a failure at either step reports
     * onError 1007 and returns false so downloadTask stops. An existing file passes unchanged.
     */
    public final boolean ensureFileExists(File file, XmlElement task)
        throws IOException
    {
        if (!file.exists())
        {
            File dir = file.getParentFile();
            if(dir != null && !dir.exists() && !dir.mkdirs())
            {
                String errorMsg = "create file error";
                HCLog.i(TAG, errorMsg);
                task.parent.onError(task, 1007, errorMsg);
                return false;
            }
            if (!file.createNewFile())
            {
                String errorMsg = "file.createNewFile() fail";
                HCLog.i(TAG, errorMsg);
                task.parent.onError(task, 1007, errorMsg);
                return false;
            }
        }
        return true;
    }

    /**
     * Handles one task at a time; a null from takeTask() ends the loop and clears both references
     * through reset().
     */
    @Override
    public void run()
    {
        while (running)
        {
            XmlElement task = taskQueue.takeTask();
            currentTask = task;
            if (task != null)
            {
                downloadTask(task);
            }
            else
            {
                running = false;
                reset();
            }
        }
    }

    private static final String TAG = "DownloadThread";
}
