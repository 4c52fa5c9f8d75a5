/*
 * The constructor does the setup in order: get and initialize the default display, choose one
 * config with 8 bits per RGBA channel that can render OpenGL ES 2, then create an ES 2 context
 * from it with no shared context. A failure at any step throws a RuntimeException, so a built
 * instance always holds all three.
 */
package app.render.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

/**
 * The EGL display, config and OpenGL ES 2 context that EglWindowSurface draws through.
 */
public class EglCore {
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLConfig eglConfig;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;

    public EglCore() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into version[0] and version[1].
        if (eglDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] configAttribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one config is asked for; numConfigs[0] of 0 means nothing matched even though the
        // call itself succeeded.
        if (!EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            throw new RuntimeException("unable to find an EGL config");
        }
        eglConfig = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        // Creating the context can fail without throwing, so the error check here turns any
        // pending EGL error into an exception.
        checkEglError("eglCreateContext");
    }

    public void checkEglError(String msg) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            // For example, error 0x3005 after context creation reads "eglCreateContext: EGL error
            // 0x3005".
            throw new RuntimeException(msg + ": EGL error 0x" + Integer.toHexString(error));
        }
    }
}
