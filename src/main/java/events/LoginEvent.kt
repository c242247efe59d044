package events

/** Posted on the EventBus by AccountManager when the user logs in. */
class LoginEvent
