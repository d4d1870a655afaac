/*
 * Checks that settings chosen through the settings view model, and a password changed through its
 * sub view model, survive stopping the services and building a new component over the same
 * directory. Account setup, sign-in and polling come from the login tests. onInit is called before
 * each read of the notification flags.
 */
package org.vallavex.briar.desktop.settings

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.vallavex.briar.desktop.login.Instance
import org.vallavex.briar.desktop.login.NEW_PASSWORD
import org.vallavex.briar.desktop.login.PASSWORD
import org.vallavex.briar.desktop.login.createAccount
import org.vallavex.briar.desktop.login.signIn
import org.vallavex.briar.desktop.login.waitFor
import java.nio.file.Path

class SettingsTest {

    @Test
    fun settingsHoldAfterRestart(@TempDir dir: Path) {
        val app = createAccount(dir)
        with(app.settings) {
            onInit()
            selectTheme(Theme.DARK)
            selectLanguage(Language.GERMAN)
            toggleNotifyVisual()
            // The changes land asynchronously, hence the wait. notifySound stays on because only
            // the visual flag was toggled.
            waitFor { theme == Theme.DARK && language == Language.GERMAN && !notifyVisual }
            assertTrue(notifySound)
        }
        app.stop()

        // Theme and language are read from an instance that has not signed in, while the
        // notification flags are checked only after sign-in.
        val before = Instance(dir).settings
        assertEquals(Theme.DARK, before.theme)
        assertEquals(Language.GERMAN, before.language)
        val after = signIn(dir, PASSWORD)
        assertTrue(after.running)
        with(after.settings) {
            onInit()
            waitFor { !notifyVisual }
            assertTrue(notifySound)
        }
    }

    @Test
    fun changePasswordChecksOldOneAndHoldsAfterRestart(@TempDir dir: Path) {
        val app = createAccount(dir)
        val vm = app.settings.changePasswordSubViewModel
        vm.open()
        vm.onOldPasswordChange("not the password")
        vm.onNewPasswordChange(NEW_PASSWORD)
        vm.onNewPasswordConfirmationChange("abc")
        // The mismatching confirmation is refused at once, without a wait.
        vm.submit()
        assertEquals("The passwords do not match", vm.error)
        vm.onNewPasswordConfirmationChange(NEW_PASSWORD)
        vm.submit()
        // The wrong old password is refused later. The dialog stays open and its old password
        // field is emptied.
        waitFor { vm.error != null }
        assertTrue(vm.visible)
        assertEquals("", vm.oldPassword)
        vm.onOldPasswordChange(PASSWORD)
        vm.submit()
        waitFor { !vm.visible }
        app.stop()

        // After the change the old password no longer opens the account, while the new one does.
        assertFalse(signIn(dir, PASSWORD).running)
        val after = signIn(dir, NEW_PASSWORD)
        assertTrue(after.running)
        after.stop()
    }
}
