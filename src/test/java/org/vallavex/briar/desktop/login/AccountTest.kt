/*
 * Drives a full component over a temporary directory through its startup and settings view models,
 * the way the desktop window would. It checks account creation, sign-in after a restart, refusal
 * of a wrong password, account deletion and the checks on registration input. Instance builds the
 * component and fetches its view models, and createAccount and signIn build on it. Work started by
 * a view model finishes later, so callers poll with waitFor. Each new Instance over the same
 * directory acts as a restart of the program.
 */
package org.vallavex.briar.desktop.login

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.CREATED
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING
import org.vallavex.briar.desktop.DaggerBriarDesktopApp
import org.vallavex.briar.desktop.DesktopCoreModule
import org.vallavex.briar.desktop.injectEagerSingletons
import org.vallavex.briar.desktop.login.StartupViewModel.Mode
import org.vallavex.briar.desktop.settings.DesktopSettingsModule
import org.vallavex.briar.desktop.settings.SettingsViewModel
import java.nio.file.Path

const val PASSWORD = "correct horse battery staple"
const val NEW_PASSWORD = "Tr0ub4dor & three more words"

/** A component over [dir], as the program builds it, with the view models its window would use. */
class Instance(dir: Path) {
    /**
     * Both port arguments are zero, and injectEagerSingletons runs right after build, before the
     * view model provider is fetched.
     */
    val app = DaggerBriarDesktopApp.builder()
        .desktopCoreModule(DesktopCoreModule(dir, 0, 0))
        .desktopSettingsModule(DesktopSettingsModule(dir))
        .build().also { it.injectEagerSingletons() }
    private val viewModels = app.getViewModelProvider()
    val startup = viewModels.get(StartupViewModel::class.java)
    /**
     * These are getters, so each read goes to the provider or lifecycle manager again instead of
     * keeping the first value.
     */
    val settings get() = viewModels.get(SettingsViewModel::class.java)
    val running get() = app.getLifecycleManager().lifecycleState == RUNNING

    fun stop() = app.getLifecycleManager().stopServices()
}

/**
 * Polls every 10 ms until condition holds, and throws IllegalStateException once 30 seconds have
 * passed. The condition is checked before any sleep, so one that is already true returns at once.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(10)
    }
}

/**
 * Registers the nickname Alice with PASSWORD on a fresh directory, and returns the instance once
 * its services run.
 */
fun createAccount(dir: Path) = Instance(dir).apply {
    startup.onNicknameChange("Alice")
    startup.onPasswordChange(PASSWORD)
    startup.onPasswordConfirmationChange(PASSWORD)
    startup.createAccount()
    waitFor { running }
}

/** Starts a new instance over [dir] and signs in; returns it running or with the refusal shown. */
fun signIn(dir: Path, password: String) = Instance(dir).apply {
    assertEquals(Mode.LOGIN, startup.mode)
    startup.onPasswordChange(password)
    startup.signIn()
    // Returns on either outcome, so each caller asserts which one happened.
    waitFor { running || startup.error != null }
}

class AccountTest {

    @Test
    fun createSignInAfterRestartRefuseWrongPasswordAndDelete(@TempDir dir: Path) {
        createAccount(dir).stop()

        val app = signIn(dir, "not the password")
        // The wrong password leaves the services stopped and the view model still in LOGIN mode.
        assertFalse(app.running)
        assertEquals(Mode.LOGIN, app.startup.mode)
        app.startup.onPasswordChange(PASSWORD)
        // Typing a new password clears the refusal left by the wrong attempt.
        assertNull(app.startup.error)
        app.startup.signIn()
        waitFor { app.running }
        app.stop()

        // A third instance, not signed in, deletes the account from the login screen.
        val vm = Instance(dir).startup
        vm.showDeletionDialog(true)
        vm.deleteAccount()
        waitFor { vm.mode == Mode.REGISTRATION }
        assertFalse(vm.confirmingDeletion)
        // A further instance over the directory also offers registration, so the deletion reached
        // the disk and not just the view model.
        assertEquals(Mode.REGISTRATION, Instance(dir).startup.mode)
    }

    @Test
    fun registrationRefusesBadNicknamesAndPasswords(@TempDir dir: Path) {
        val app = Instance(dir)
        val vm = app.startup
        vm.onPasswordChange(PASSWORD)
        vm.onPasswordConfirmationChange(PASSWORD)
        // Empty, blank, 51 'a' and 26 'é' are refused, but 25 'é' is accepted below. In UTF-8 'é'
        // takes two bytes, so 25 of them make 50 bytes and 26 make 52, while 51 'a' make 51; the
        // cases bracket a 50-byte limit.
        for (name in listOf("", "   ", "a".repeat(51), "é".repeat(26))) {
            vm.onNicknameChange(name)
            assertNotNull(vm.nicknameError, name)
        }
        vm.onNicknameChange("é".repeat(25))
        // With a valid nickname and matching passwords, no registration error is shown.
        assertNull(vm.registrationError)

        vm.onPasswordChange("abc")
        vm.onPasswordConfirmationChange("abc")
        // The refusal is checked with no wait, so createAccount sets error before it returns.
        vm.createAccount()
        assertEquals("The password is too weak", vm.error)
        vm.onPasswordChange(PASSWORD)
        vm.onPasswordConfirmationChange("$PASSWORD!")
        vm.createAccount()
        assertEquals("The passwords do not match", vm.error)
        // An empty nickname is refused too, even though the passwords now match.
        vm.onNicknameChange("")
        vm.onPasswordConfirmationChange(PASSWORD)
        vm.createAccount()
        assertNotNull(vm.error)

        assertEquals(Mode.REGISTRATION, vm.mode)
        // The lifecycle never left CREATED, and a new instance still offers registration, so no
        // refused attempt stored an account.
        assertEquals(CREATED, app.app.getLifecycleManager().lifecycleState)
        assertEquals(Mode.REGISTRATION, Instance(dir).startup.mode)
    }
}
