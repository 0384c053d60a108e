package app.handler;

/**
 * Base type of the main-thread handler wrapper of MainHandler.kt.
 */
public abstract class BaseHandlerWrapper {
}
