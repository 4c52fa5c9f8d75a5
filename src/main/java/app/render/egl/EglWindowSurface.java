/*
 * Wraps one EGL window surface on an EglCore. createWindowSurface builds the surface from an
 * Android Surface or SurfaceTexture, using the core's display and config. makeCurrent then binds
 * it as both draw and read surface with the core's context. eglSurface starts as EGL_NO_SURFACE,
 * so calling makeCurrent before creation passes that value to eglMakeCurrent.
 */
package app.render.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import app.codec.builder.cipher.BuilderDecoder;
import app.codec.text.cipher.impl.StringDecoder;
import swipeBackLayout.text.TextDecoder;

public class EglWindowSurface {
    public EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    static {
        StringDecoder.decode(new byte[]{}, 166);
    }

    public EglWindowSurface(EglCore egl){
        this.eglCore = egl;
    }

    public void createWindowSurface(Object surface) {
        // Throws while a surface is held, so a second call does not replace the existing
        // EGLSurface.
        if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 154));
        }
        // Only Surface and SurfaceTexture are accepted; any other object, including null, throws
        // before EGL is called.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException(BuilderDecoder.appendDecodedAndObject(new byte[]{}, 220, new StringBuilder(), surface));
        }
        // attribute list holding only EGL_NONE
        int[] surfaceAttribs = {12344};
        // Offset 0 makes EGL read the attribute list from its start.
        EGLSurface tempEGLSurface = EGL14.eglCreateWindowSurface(eglCore.eglDisplay, eglCore.eglConfig, surface, surfaceAttribs, 0);
        // The EGL error state is checked right after creation, before the null check below.
        eglCore.checkEglError(TextDecoder.decode(new byte[]{}, 215));
        if (tempEGLSurface == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 57));
        }
        eglSurface = tempEGLSurface;
    }




    public void makeCurrent() {
        EGLSurface surface = this.eglSurface;
        // A missing display is only logged; eglMakeCurrent still runs, and its failure throws.
        if (eglCore.eglDisplay == EGL14.EGL_NO_DISPLAY) {
            Log.d(TextDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 152));
        }
        // The same surface serves as both draw and read target.
        if (!EGL14.eglMakeCurrent(eglCore.eglDisplay, surface, surface, eglCore.eglContext)) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 24));
        }
    }
}
