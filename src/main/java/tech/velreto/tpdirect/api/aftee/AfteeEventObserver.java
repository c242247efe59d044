/*
 * Receives the outcome of a prime request from the event bus and passes it to the caller's success
 * and failure callbacks on the Android main thread. One shared instance holds the callbacks that
 * setCallbacks stores. handleEvent sends a PrimeSuccessEvent to notifySuccess, which passes on
 * only the prime string. It sends an AfteeGetPrimeFailureEvent to notifyFailure, which turns the
 * event's reason into an error code and a message. The callbacks must be set before any event
 * arrives, because both notify methods call them directly.
 */
package tech.velreto.tpdirect.api.aftee;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import callback.FailureCallback;
import callback.SuccessCallback;

import util.Logger;

import tech.velreto.tpdirect.model.IEventObserverable;

public class AfteeEventObserver implements IEventObserverable {

    public static final String TAG = "AfteeEventObserver";


    /**
     * Success payload holding the prime string and the whole "content" object from the server
     * reply; only the prime reaches the success callback.
     */
    public static class PrimeSuccessEvent {
        public final String prime;
        public JSONObject content;

        public  PrimeSuccessEvent(String prime, JSONObject content) {
            this.prime = prime;
            this.content = content;
        }

        public static String getPrime(PrimeSuccessEvent instance) {
            return instance.prime;
        }

    }

    /**
     * Failure payload whose reason selects the code given to the failure callback. The message is
     * set separately through setMessage and is read only for the GetPrimeFailed, Unknown and
     * Android_Version_Not_Support reasons.
     */
    public static class AfteeGetPrimeFailureEvent {
        public String message;

        public enum FAILURE_REASON {
            NoNetwork,
            NoAfteeAPP,
            Unknown,
            GetPrimeFailed,
            Android_Version_Not_Support
        }

        public final FAILURE_REASON reason;

        public AfteeGetPrimeFailureEvent(FAILURE_REASON reason) {
            this.reason = reason;
        }

        public static FAILURE_REASON getReason(AfteeGetPrimeFailureEvent instance) {
            return instance.reason;
        }

        public static String getMessage(AfteeGetPrimeFailureEvent instance) {
            return instance.message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static AfteeEventObserver instance;

    /**
     * Creates the shared instance on the first call. The outer null check skips the lock once the
     * instance exists, and the inner check stops two threads that both saw null from each creating
     * one.
     */
    public static AfteeEventObserver getInstance() {
        if (instance == null) {
            synchronized (AfteeEventObserver.class) {
                if (instance == null) {
                    instance = new AfteeEventObserver();
                }
            }
        }
        return instance;
    }

    /**
     * Every request that uses the shared instance shares these fields, so a later setCallbacks
     * replaces the callbacks for any event still pending.
     */
    public SuccessCallback successCallback;
    public FailureCallback failureCallback;

    /**
     * Casts without a check, so the caller must pass a PrimeSuccessEvent; handleEvent already
     * posts this call to the main looper.
     */
    public final void notifySuccess(Object event) {
        String prime = PrimeSuccessEvent.getPrime((PrimeSuccessEvent) event);
        successCallback.onSuccess(prime);
    }

    /**
     * Reads the reason at once but calls the callback later on the main looper, so the callback
     * runs on the UI thread even when the event was posted from a worker thread.
     */
    public final void notifyFailure(AfteeGetPrimeFailureEvent event) {
        AfteeGetPrimeFailureEvent.FAILURE_REASON reason = AfteeGetPrimeFailureEvent.getReason(event);
        (new Handler(Looper.getMainLooper())).post(new Runnable() {

            public String message;

            @Override
            public void run() {
                // Three reasons share code -4 with the event's own message, which stays null when
                // setMessage was never called, as with events from
                // AfteePrimeRequest.notifyFailure. NoAfteeAPP gives 88035 and NoNetwork gives -3,
                // each with fixed text.
                switch (reason) {
                    case Android_Version_Not_Support:
                    case GetPrimeFailed:
                    case Unknown:
                        message = AfteeGetPrimeFailureEvent.getMessage(event);

                        failureCallback.onFailure(-4, message);
                        break;

                    case NoAfteeAPP:
                        failureCallback.onFailure(88035, "Aftee is unavailable");
                        break;

                    case NoNetwork:
                        failureCallback.onFailure(-3, "Internet Unavailable");
                        break;
                }
            }
        });
    }

    public void setCallbacks(SuccessCallback successCallback, FailureCallback failureCallback) {

        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void handleEvent(final Object event) {
        Logger.log(TAG, "[handleEvent] event >>> " + event);

        // These are two separate ifs, but an event matches at most one because the two classes are
        // unrelated. Failure events are not posted here because notifyFailure posts to the main
        // looper itself.
        if (event instanceof PrimeSuccessEvent) {
            (new Handler(Looper.getMainLooper())).post(() -> notifySuccess(event));
        }

        if (event instanceof AfteeGetPrimeFailureEvent) {
            notifyFailure((AfteeGetPrimeFailureEvent) event);
        }
    }

}
