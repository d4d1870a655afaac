package org.vallavex.briar.desktop.settings

import javax.inject.Inject
import org.vallavex.bramble.api.db.TransactionManager
import org.vallavex.bramble.api.lifecycle.LifecycleManager
import org.vallavex.briar.desktop.notification.VisualNotificationProvider
import org.vallavex.briar.desktop.threading.BriarExecutors
import org.vallavex.briar.desktop.viewmodel.ViewModel

class SettingsViewModel
@Inject
constructor(
    private val changePasswordSubViewModel: ChangePasswordSubViewModel,
    private val briarExecutors: BriarExecutors,
    private val lifecycleManager: LifecycleManager,
    private val db: TransactionManager,
    private val unencryptedSettings: UnencryptedSettings,
    private val encryptedSettings: EncryptedSettings,
    private val visualNotificationProvider: VisualNotificationProvider,
) : ViewModel()
