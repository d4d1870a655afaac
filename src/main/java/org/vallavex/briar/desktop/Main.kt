/*
 * Starts the desktop program. main parses the command-line flags, sets the logging level, makes
 * sure the data folder exists, and then builds the injection component from modules that take the
 * chosen folder and ports. A bad argument prints the usage and exits with status 1; once the UI's
 * start returns, the process exits with status 0.
 */
package org.vallavex.briar.desktop

import org.vallavex.briar.desktop.DesktopCoreModule.Companion.DEFAULT_CONTROL_PORT
import org.vallavex.briar.desktop.DesktopCoreModule.Companion.DEFAULT_SOCKS_PORT
import org.vallavex.briar.desktop.settings.DesktopSettingsModule
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.PosixFilePermissions
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.system.exitProcess

/** Where the program keeps its data unless told otherwise. */
val DEFAULT_DATA_DIR: Path = Paths.get(System.getProperty("user.home"), ".security")

private const val USAGE = """Usage: security [--data-dir PATH] [--socks-port N] [--control-port N] [--debug]"""

fun main(args: Array<String>) {
    var dataDir = DEFAULT_DATA_DIR
    var socksPort = DEFAULT_SOCKS_PORT
    var controlPort = DEFAULT_CONTROL_PORT
    var debug = false
    var i = 0
    try {
        while (i < args.size) {
            // Each value flag reads the next argument with ++i, and the loop's i++ then skips past
            // it. For example, [--socks-port, 9050] reads index 1 and ends with i = 2. A flag with
            // no value, a value that is not a number, or an unknown word each throws a
            // RuntimeException, which is caught below.
            when (args[i]) {
                "--data-dir" -> dataDir = Paths.get(args[++i])
                "--socks-port" -> socksPort = args[++i].toInt()
                "--control-port" -> controlPort = args[++i].toInt()
                "--debug" -> debug = true
                else -> throw IllegalArgumentException(args[i])
            }
            i++
        }
    } catch (e: RuntimeException) {
        System.err.println(USAGE)
        exitProcess(1)
    }
    Logger.getLogger("").level = if (debug) Level.FINE else Level.WARNING
    // Handlers keep their own levels, so each one is set to the root level; otherwise FINE records
    // enabled by --debug could still be filtered out by a handler.
    Logger.getLogger("").handlers.forEach { it.level = Logger.getLogger("").level }

    // The folder is created before the modules that receive its path are built.
    createDataDir(dataDir)
    val app = DaggerBriarDesktopApp.builder()
        .desktopCoreModule(DesktopCoreModule(dataDir, socksPort, controlPort))
        .desktopSettingsModule(DesktopSettingsModule(dataDir))
        .build()
    app.injectEagerSingletons()
    app.getBriarUi().start { }
    exitProcess(0)
}

/**
 * Creates the data folder, readable by its owner alone where the file system
 * allows it.
 */
fun createDataDir(dataDir: Path) {
    // An existing folder is left as it is, including its permissions.
    if (Files.exists(dataDir)) return
    try {
        Files.createDirectories(
            dataDir,
            PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")),
        )
    } catch (e: UnsupportedOperationException) {
        // On a file system without POSIX attributes the call above throws
        // UnsupportedOperationException, and the folder is made here with default permissions
        // instead.
        Files.createDirectories(dataDir)
    }
}
