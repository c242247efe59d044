/*
 * Downloads one URL to a local file with Retrofit and reports progress, success or failure through
 * a DownloadListener. start builds a Retrofit client whose callbacks run on a new single-thread
 * executor and enqueues the streaming GET. A response then passes through saveResponse and
 * writeResponseToDisk to writeFileFromIS, which copies the body to disk in 8192-byte chunks. Every
 * listener call runs on that executor thread, and the thread is shut down once the one callback
 * ends.
 */
package com.jalvinor.api.service;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class DownloadTask {


    public interface DownloadListener {
        /**
         * 加载进度
         *
         * @param progress 进度0-100
         */
        void onProgress(int progress);

        /**
         * 成功
         *
         * @param fileAbsolutePath 文件绝对路径
         */
        void onSuccess(String fileAbsolutePath);

        /**
         * 失败
         *
         * @param errorMsg 错误消息
         */
        void onFail(String errorMsg);
    }

    private DownloadListener apkDownloadListener;

    private static int sBufferSize = 8192;
    private String downloadUrl;
    private String filePath;
    private String baseUrl;
    private HashMap<String, String> headers;

    public static DownloadListener getApkDownloadListener(DownloadTask downloadTask) {
        return downloadTask.apkDownloadListener;
    }

    public static String getFilePath(DownloadTask downloadTask) {
        return downloadTask.filePath;
    }

    /**
     * 保存成功下载的文件
     *
     * @param filePath    下载的文件地址
     * @param response    okhttp返回结果
     */
    public static void saveResponse(String filePath, retrofit2.Response<ResponseBody> response, DownloadListener apkDownloadListener) {
        writeResponseToDisk(filePath,response,apkDownloadListener);
    }

    /**
     * 写入文件
     *
     * @param currentFile 要写入的文件
     * @param is          源文件的inputStream
     * @param totalLength 文件总长度
     */
    private static void writeFileFromIS(File currentFile, InputStream is, long totalLength, DownloadListener apkDownloadListener) {
        // The file is only created when it is missing; an existing file is overwritten from its
        // start, because FileOutputStream opens it without append.
        if (!currentFile.exists()) {
            if (!currentFile.getParentFile().exists()) {
                currentFile.getParentFile().mkdirs();
            }
            try {
                currentFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // The input stream is closed here because this return skips the finally block
                // below, which would otherwise close it.
                apkDownloadListener.onFail("createNewFile IOException");
                try {
                    is.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
                return;
            }
        }
        OutputStream os = null;
        long currentLength = 0;

        try {
            os = new BufferedOutputStream(new FileOutputStream(currentFile));
            byte data[] = new byte[sBufferSize];
            int len;
            // read returns -1 only at end of stream, and each chunk's length is added to
            // currentLength.
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
                currentLength += len;
                // contentLength is -1 when the size is unknown, so progress is not reported then.
                // With 4096 of 8192 bytes read, 100*4096/8192 gives 50; multiplying first in long
                // arithmetic keeps the integer division from staying 0 until the end.
                if (totalLength > 0) {
                    apkDownloadListener.onProgress((int) (100 * currentLength / totalLength));
                }
            }
            apkDownloadListener.onSuccess(currentFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            apkDownloadListener.onFail("IOException");
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeResponseToDisk(String filePath,  retrofit2.Response<ResponseBody> response, DownloadListener apkDownloadListener) {
        // Any exception while getting the body, such as a null body on an error status, becomes
        // onFail instead of reaching the callback thread.
        try {
            //从response获取输入流以及总大小
            writeFileFromIS(new File(filePath), response.body().byteStream(), response.body().contentLength(), apkDownloadListener);
        } catch (Exception e) {
            e.printStackTrace();
            apkDownloadListener.onFail("response.body Exception");
        }
    }

    /**
     * Passes null headers, which makes start use the download call without headers.
     */
    public DownloadTask(String downloadUrl, String filePath, DownloadListener apkDownloadListener, String baseUrl) {
        this(downloadUrl, filePath, apkDownloadListener, baseUrl,null);
    }

    public DownloadTask(String downloadUrl, String filePath, DownloadListener listener, String baseUrl, HashMap<String, String> header) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.apkDownloadListener = listener;

        this.baseUrl = baseUrl;
        this.headers = header;
    }

    public void start() {
        // A new executor is made for each start. Retrofit delivers onResponse or onFailure on it,
        // so the disk write runs off the caller's thread.
        final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
        // Retrofit rejects a baseUrl whose path does not end in a slash; an absolute downloadUrl
        // replaces it, and a relative one resolves against it.
        DownloadService downloadService = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(callbackExecutor)
                .build()
                .create(DownloadService.class);
        Call<ResponseBody> call = null;
        if (headers == null) {
            call = downloadService.download(downloadUrl);
        } else {
            call = downloadService.download(downloadUrl, headers);
        }
        //异步调用，异步下载
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    DownloadTask.saveResponse(getFilePath(DownloadTask.this), response,getApkDownloadListener(DownloadTask.this));
                } finally {
                    // Shutting down in finally lets the executor thread end after this single
                    // callback, even if saving throws.
                    callbackExecutor.shutdown();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // Every transport failure is reported with the same fixed message, and the
                    // Throwable itself is not passed on.
                    getApkDownloadListener(DownloadTask.this).onFail("网络错误");
                } finally {
                    callbackExecutor.shutdown();
                }
            }
        });
    }
}
