package com.cyrabex.auction.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.data.ImageListData;
import com.cyrabex.auction.interfaces.FileUpLoadListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads files one after another with OkHttp: each response starts the next file. The listener
 * gets all responses once completedCount reaches totalCount. The single instance holds one batch,
 * so a new setData replaces the batch in progress.
 */
public class FileUploadUtil implements Callback {

    /**
     * Holder class, so the instance is created on first use of getInstance.
     */
    public static class Instance {
        public static final FileUploadUtil instance = new FileUploadUtil();
    }

    public synchronized static FileUploadUtil getInstance() {
        return Instance.instance;
    }

    public int totalCount = 0;
    public int nextIndex;
    public HashMap responses;
    public int completedCount = 0;
    public String historyCd = "";
    public String userCd = "";
    public ArrayList<ImageListData> imageList;
    public FileUpLoadListener listener;


    /**
     * 리퀘스트 내용 초기화
     */
    public final void reset() {
        // LinkedHashMap keeps responses in request order. nextIndex is not reset here;
        // fileUpload() sets it.
        completedCount = 0;
        if (responses != null) {
            responses = null;
        }
        responses = new LinkedHashMap();
    }

    /**
     * setter 함수
     * 내용 입력시 파일 업로드
     */
    public void setData(String history, String userCd, ArrayList<ImageListData> data, FileUpLoadListener listener) {

        reset();                                                // 리퀘스트 내용 초기화

        // An empty list gives totalCount 0, and fileUpload sends nothing, so no callback fires.
        this.totalCount = data.size();                    // 파일 업로드 카운터 초기화
        this.historyCd = history;                               // 히스토리 키 초기화
        this.userCd = userCd;                                   // 유저 키 초기화
        this.listener = listener;                               // 리스너 초기화
        this.imageList = data;                                  // 이미지 리스트 초기화

        fileUpload();                                           // 파일 업로드
    }

    /**
     * setter 함수
     * 내용 입력시 파일 업로드
     */
    public void setData(String history, String userCd, String image, FileUpLoadListener listener) {

        reset();                                                // 리퀘스트 내용 초기화

        this.totalCount = 1;                             // 파일 업로드 카운터 초기화
        this.historyCd = history;                               // 히스토리 키 초기화
        this.userCd = userCd;                                   // 유저 키 초기화
        this.listener = listener;                               // 리스너 초기화

        // The single file is tagged with totalCount (1), so it is never sent as the global image.
        fileUpload(image);                          // 파일 업로드
    }

    /**
     * 이미지 업로드
     *
     * @param file: 이미지 이름
     */
    public final void uploadFile(int index, File file) {

        if (file == null) {
            return;
        }

        // Only the file at index 0 is sent with globalImgCd "Y".
        final boolean isGlobalImg = index == 0;
        RequestBuilder request = new RequestBuilder();
        MultipartBody multipartBody = request.uploadRequestBody(file, isGlobalImg);

        if (multipartBody == null) {
            return;
        }

        CountingRequestBody countingRequestBody = new CountingRequestBody(multipartBody, listener); // 프로그레스바 표시 커스텀 객체
        countingRequestBody.setFileMaxSize(totalCount);                              // 진행률 계산을 위해 파일 개수 저장

        Request.Builder builder = new Request.Builder();
        // The index is the tag. Its string form is the key in responses and is matched again in
        // onResponse.
        builder.tag(index);
        // The batch's responses map marks the call, so a reply of an earlier batch is told apart.
        builder.tag(HashMap.class, responses);
        builder.url(GlobalDefine.API_UPLOAD_FILE_URL);
        builder.post(countingRequestBody);

        Request buildRequest = builder.build();

        OkHttpClient okHttpClient = new OkHttpClient();

        Call call = okHttpClient.newCall(buildRequest);

        // The key is registered with null before sending. Entries still null at the end are left
        // out of the final list.
        responses.put(call.request().tag().toString(), null);
        call.enqueue(this);
    }

    /**
     * 이미지 업로드
     */
     public class RequestBuilder {

        /**
         * file path -> Mime Type
         *
         * @param path: 이미지 경로
         * @return Mime Type
         */
        public final String getMimeType(String path) {

            // Uses the text after the last '.'. A path with no dot throws
            // StringIndexOutOfBoundsException, and an unknown extension gives
            // application/octet-stream.
            String ext = MimeTypeMap.getFileExtensionFromUrl(path.substring(path.lastIndexOf(".")).toLowerCase());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            return mimeType != null ? mimeType : "application/octet-stream";
        }

        public MultipartBody uploadRequestBody(File file, boolean isGlobalImg) {
            //MultipartBody.part uses OKHttp lib for uploading output streams

            String fileType = getMimeType(file.getPath());                  // 먼저 파일 타입 가져옴
            String fileName = file.getAbsolutePath();
            String isGlobal = "";

            if (isGlobalImg) {
                isGlobal = "Y";
            }
            else {
                isGlobal = "N";
            }


            LogUtil.LogD("==========================================================");
            LogUtil.LogD("[MultipartBody FileName] " + file.getName());
            LogUtil.LogD("[MultipartBody FileAbsolutePath] " + fileName);
            LogUtil.LogD("[MultipartBody globalImgCd] " + isGlobal);
            LogUtil.LogD("[MultipartBody historyCd] " + historyCd);
            LogUtil.LogD("[MultipartBody type] " + fileType);
            LogUtil.LogD("[MultipartBody userCd] " + userCd);
            LogUtil.LogD("==========================================================");

            RequestBody fileBody = RequestBody.create(MediaType.parse(fileType), file);

            // The part's file name is the path after the last '/'.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("globalImgCd", isGlobal)
                    .addFormDataPart("historyCd", historyCd)
                    .addFormDataPart("type", fileType)
                    .addFormDataPart("userCd", userCd)
                    .addFormDataPart("file", fileName.substring(fileName.lastIndexOf("/") + 1), fileBody)    //Add file to "file" parameter.
                    .build();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only the message reaches the listener, unless setData started another batch since. No
        // further file is sent, because the next upload starts only from onResponse.
        if (listener != null && call.request().tag(HashMap.class) == responses) {
            listener.onFailure(e.getMessage());
        }
    }

    @Override
    public synchronized void onResponse(Call call, Response response) throws IOException {
        if (call.request().tag(HashMap.class) != responses) {
            // setData started another batch since this call was sent.
            response.close();
            return;
        }

        ResponseBody responseBody = response.body();
        // The body is read fully and closed before parsing. Non-JSON text leaves data null, and
        // the raw text is stored instead when it is a valid string.
        String responseStr = responseBody.string();
        responseBody.close();
        JSONObject data = null;

        try {
            data = new JSONObject(responseStr);
        } catch (JSONException e) {
            LogUtil.LogE("JSONException " + e.getMessage());
        }

        // The next file is sent before this response is recorded, and every response counts,
        // whatever its status code. nextIndex moves on before the send, so that file's reply
        // cannot send it again.
        if (imageList != null && nextIndex < imageList.size()) {

            int index = nextIndex++;
            this.uploadFile(index, new File(imageList.get(index).getFileUrlPath()));
        }

        String tag = call.request().tag().toString();

        if (responses.containsKey(tag)) {
            if (data != null) {
                responses.put(tag, data.toString());
            } else if (StringUtil.getInstance().isValidString(responseStr)) {
                responses.put(tag, responseStr);
            }
        }

        completedCount++;

        if (listener != null) {
            // Reached after totalCount responses. Only non-null entries are passed on, in
            // insertion order.
            if (completedCount >= totalCount) {
                Iterator<String> iterator = responses.keySet().iterator();
                ArrayList<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (responses.get(key) != null) {
                        list.add(String.valueOf(responses.get(key)));
                    }
                }

                listener.onResponseSuccess(list);
            }
        }
    }

    /**
     * 단일 파일 업로드
     */
    public void fileUpload(String imageName) {

        // A null or empty name sends nothing, so no callback fires.
        if(!TextUtils.isEmpty(imageName))
            uploadFile(totalCount, new File(imageName));
    }

    /**
     * 이미지 리스트의 첫 파일부터 업로드
     */
    public void fileUpload() {

        // Starts the chain at index 0; onResponse continues from nextIndex 1.
        if (imageList != null && imageList.size() > 0) {
            nextIndex = 0;
            this.uploadFile(nextIndex, new File(imageList.get(nextIndex).getFileUrlPath()));
            nextIndex++;
        }
    }

}
