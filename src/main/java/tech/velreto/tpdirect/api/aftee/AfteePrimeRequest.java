/*
 * Starts one prime request. The constructor passes the launch URI, the shared observer and the
 * EventBus to the base class. startRequest then registers the callbacks, checks connectivity and
 * hands off to AfteeRequestHelper. Every failure ends as an event that the observer turns into a
 * callback.
 */
package tech.velreto.tpdirect.api.aftee;

import android.content.Context;

import callback.FailureCallback;
import callback.SuccessCallback;

import request.PrimeRequestBase;

import util.NetworkChecker;

import event.EventBus;

public class AfteePrimeRequest extends PrimeRequestBase {

    public final AfteeEventObserver eventObserver;
    public final String launchUri;


    public AfteePrimeRequest(Context context, String launchUri) {
        super(context);

        super.setLaunchUri(launchUri);
        super.init(context, launchUri);

        this.launchUri = launchUri;

        eventObserver = AfteeEventObserver.getInstance();
        super.setEventBus(EventBus.getInstance());
    }

    /**
     * Posts a failure event with no message; here it is used only for NoNetwork, whose callback
     * text is fixed.
     */
    public final void notifyFailure(AfteeEventObserver.AfteeGetPrimeFailureEvent.FAILURE_REASON reason) {
        AfteeEventObserver.AfteeGetPrimeFailureEvent event = new AfteeEventObserver.AfteeGetPrimeFailureEvent(reason);

        eventBus.post(event);
    }

    public final boolean checkNetwork() {
        if (!NetworkChecker.isConnected(context)) {

            notifyFailure(AfteeEventObserver.AfteeGetPrimeFailureEvent.FAILURE_REASON.NoNetwork);

            return false;
        }
        return true;
    }

    /**
     * The observer and callbacks are set before the network check, so the NoNetwork event that
     * checkNetwork posts reaches these callbacks and not earlier ones.
     */
    public void startRequest(SuccessCallback successCallback, FailureCallback failureCallback) {
        super.setEventObserver(eventObserver);
        eventObserver.setCallbacks(successCallback, failureCallback);

        if (!checkNetwork()) {
            return;
        }

        AfteeRequestHelper.requestPrime(context, launchUri);

    }

}
