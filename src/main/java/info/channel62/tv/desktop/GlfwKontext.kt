/*
 * Opens a hidden 64x64 GLFW window with a requested OpenGL 3.3 context and makes it current on the
 * calling thread, so that procAdresse can resolve GL functions. The window handle in fenster is
 * the only state, and 0 means none, so schliessen only tears down GLFW while a window exists.
 */
package info.channel62.tv.desktop

import org.lwjgl.glfw.GLFW

/**
 * GL-Kontext auf einem versteckten GLFW-Fenster - Windows und Linux.
 */
class GlfwKontext : GlKontext {

    private var fenster = 0L

    override val beschreibung = "OpenGL, verstecktes GLFW-Fenster"

    override fun oeffnen() {
        if (!GLFW.glfwInit()) error("GLFW liess sich nicht starten")
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE)
        // Erbeten wird ein OpenGL-3.3-Kontext.
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3)
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 3)
        fenster = GLFW.glfwCreateWindow(64, 64, "c62-mpv", 0L, 0L)
        if (fenster == 0L) {
            // GLFW is shut down again before the error is thrown, so a failed window does not
            // leave the library initialized.
            GLFW.glfwTerminate()
            error("verstecktes GL-Fenster liess sich nicht anlegen")
        }
        GLFW.glfwMakeContextCurrent(fenster)
    }

    override fun procAdresse(name: String): Long = GLFW.glfwGetProcAddress(name)

    override fun schliessen() {
        if (fenster != 0L) {
            GLFW.glfwDestroyWindow(fenster)
            GLFW.glfwTerminate()
        }
        fenster = 0L
    }
}
