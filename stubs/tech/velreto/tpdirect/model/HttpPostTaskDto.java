// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.model;

import android.content.Context;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import tech.velreto.tpdirect.api.TPDAPIHelper;

/** One POST request of the SDK: where, what, which result codes mean success, and who hears the answer. */
public class HttpPostTaskDto {
    String tag;
    WeakReference<Context> weakContext;
    TPDAPIHelper.TPDAPI tpdApi;
    String url;
    Map<String, String> headers;
    JSONObject requestJO;
    List<Integer> successStatus;
    int connectTimeout;
    int readTimeout;
    TPDTaskListener tpdTaskListener;
    boolean canLog = true;

    public List<Integer> getSuccessStatus() {
        return successStatus;
    }

    public static class Builder {
        private final HttpPostTaskDto dto = new HttpPostTaskDto();

        public Builder tag(String tag) { dto.tag = tag; return this; }

        public Builder weakContext(WeakReference<Context> weakContext) { dto.weakContext = weakContext; return this; }

        public Builder tpdApi(TPDAPIHelper.TPDAPI tpdApi) { dto.tpdApi = tpdApi; return this; }

        public Builder url(String url) { dto.url = url; return this; }

        public Builder headers(Map headers) { dto.headers = headers; return this; }

        public Builder requestJO(JSONObject requestJO) { dto.requestJO = requestJO; return this; }

        public Builder successStatus(List successStatus) { dto.successStatus = successStatus; return this; }

        public Builder connectTimeout(int ms) { dto.connectTimeout = ms; return this; }

        public Builder readTimeout(int ms) { dto.readTimeout = ms; return this; }

        public Builder tpdTaskListener(TPDTaskListener listener) { dto.tpdTaskListener = listener; return this; }

        public Builder isCanLog(boolean canLog) { dto.canLog = canLog; return this; }

        public HttpPostTaskDto build() {
            return dto;
        }
    }
}
