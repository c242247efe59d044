/*
 * Parses the server reply to the prime request and posts either a success event or a failure event
 * on the shared EventBus, where AfteeEventObserver picks it up and calls the callbacks.
 */
package tech.velreto.tpdirect.api.aftee;

import org.json.JSONException;
import org.json.JSONObject;

import event.EventBus;

import tech.velreto.tpdirect.model.HttpPostTask;
import tech.velreto.tpdirect.model.HttpPostTaskDto;

public class AfteeGetPrimeTask extends HttpPostTask {

    public AfteeGetPrimeTask(HttpPostTaskDto dto) {
        super(dto);
    }

    @Override
    public void onPostExecute(JSONObject jsonObject) {
        // result_code and message are both read before the status check, so a reply missing either
        // one lands in the JSONException branch and is reported as Unknown.
        try {
            int resultCode = jsonObject.getInt("result_code");
            String message = jsonObject.getString("message");

            // A null success list accepts any code. With the default list [0], code 0 is a success
            // and any other code, for example 1, becomes GetPrimeFailed carrying the server's
            // message.
            if (dto.getSuccessStatus() == null || dto.getSuccessStatus().contains(resultCode)) {

                JSONObject content = jsonObject.getJSONObject("content");
                String prime = content.getString("prime");
                AfteeEventObserver.PrimeSuccessEvent event = new AfteeEventObserver.PrimeSuccessEvent(prime, content);


                EventBus.getInstance().post(event);
                return;
            }

            AfteeEventObserver.AfteeGetPrimeFailureEvent event = new AfteeEventObserver.AfteeGetPrimeFailureEvent(AfteeEventObserver.AfteeGetPrimeFailureEvent.FAILURE_REASON.GetPrimeFailed);

            event.setMessage(message);
            EventBus.getInstance().post(event);

        } catch (JSONException e) {

            // A missing content or prime field in an otherwise successful reply is also reported
            // here as Unknown, with the parser's message.
            AfteeEventObserver.AfteeGetPrimeFailureEvent event = new AfteeEventObserver.AfteeGetPrimeFailureEvent(AfteeEventObserver.AfteeGetPrimeFailureEvent.FAILURE_REASON.Unknown);

            event.setMessage(e.getMessage());
            EventBus.getInstance().post(event);

            return;

        } finally {
            // Runs on every exit path, including the return in each branch, and drops this task's
            // reference to the request dto.
            dto = null;
        }
    }
}
