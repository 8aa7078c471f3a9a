/*
 * Wraps an OkHttp request body so that the bytes written during an upload become progress steps
 * for a FileUpLoadListener; length and type come straight from the wrapped body. writeTo routes
 * the wrapped body through a CountingSink, which turns each chunk into a share of 100 split evenly
 * across fileMaxSize files. setFileMaxSize must be called before writeTo, because the sink reads
 * the count once, when it is created.
 */
package com.cyrabex.auction.util;

import com.cyrabex.auction.interfaces.FileUpLoadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {

    public RequestBody requestBody;

    public FileUpLoadListener listener;

    public int fileMaxSize = 1;

    public CountingSink countingSink;

    int getFileMaxSize()  {
        return fileMaxSize;
    }
    FileUpLoadListener getListener() {
        return listener;
    }

    /**
     * fileUploadCallback 초기화
     * @param requestBody
     * @param  fileUpLoadListener
     */
    public CountingRequestBody(RequestBody requestBody, FileUpLoadListener fileUpLoadListener) {
        this.requestBody = requestBody;
        listener = fileUpLoadListener;
    }

    /**
     * Returns -1 when the wrapped body cannot report its length.
     */
    @Override public long contentLength() {
        try {
            return requestBody.contentLength();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 업로드할 파일 개수
     * @param fileMaxSize
     */
    public void setFileMaxSize(int fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    /**
     * 쓰인 바이트로 업로드 진행률을 계산하는 Sink
     */
    public final class CountingSink extends ForwardingSink {

        /**
         * Each file's share of 100, e.g. 4 files give 25.
         */
        public final float percentPerUnit = 100.0f / getFileMaxSize();
        public float accumulated = 0f;

        public CountingSink(Sink delegate) {
            super(delegate);
        }
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            // Reported values are increments, not totals. With 25 per file, an 8192-byte chunk of
            // an 819200-byte body is 0.25; steps under 1 are pooled, and the fifth one takes the
            // pool to 1.25, which is sent as 1.
            float percent = percentPerUnit * byteCount / contentLength();

            if (percent < 1) {
                accumulated += percent;
            }
            if (accumulated > 1) {
                percent = accumulated;
                accumulated = 0;
            }

            if (percent >= 1 && getListener() != null) {
                getListener().onProgressUpdate(Math.round(percent));
            }
        }
    }

}
