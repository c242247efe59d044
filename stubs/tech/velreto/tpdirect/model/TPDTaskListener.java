// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

/** Gets the answer of a network task: success when its result_code is one the task accepts. */
public interface TPDTaskListener {
    void onTaskSuccess(JSONObject response, TPDAPIHelper.TPDAPI tpdApi);

    void onTaskFailed(JSONObject response, TPDAPIHelper.TPDAPI tpdApi);
}
