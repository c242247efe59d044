/*
 * Three argument-free hooks for an image's attach, detach and draw events.
 */
package app.image;

public interface ImageLifecycleCallbacks {

    void onAttach();

    void onDetach();

    void onDraw();
}
