package events

/** Posted on the EventBus by AccountManager when the user logs out. */
class LogoutEvent
