/*
 * Shows the system splash screen, registers a notification channel on newer Android versions, then
 * looks for a separate pro package through ProKeyManager. If one is found, its MainActivityPro is
 * launched through the key manager's launcher. If none is found, or the launch throws, the shared
 * fallback action runs instead. startMainActivity is the later step: it saves the given result as
 * the settings version, updates the premium flag and the stored preference, starts the messaging
 * token request, and opens ActivityMain before closing the splash.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.preference.PreferenceManager

import app.callbacks2.CallbackAdapter
import app.consent.TopicSubscriptions
import app.dispatch.CallbackRouter
import app.format.InstanceProvider

import callbacks.FallbackAction

import channels.ChannelApi

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import helpers.NotificationChannelFactory

import prokey.ProKeyManager
import prokey.Settings

class ActivitySplash : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		// installSplashScreen runs before super.onCreate so the splash is attached before the
		// activity's own setup.
		val splashScreen = installSplashScreen()
		super.onCreate(savedInstanceState)

		splashScreen.setKeepOnScreenCondition(CallbackAdapter(18))

		// Notification channels exist only from API 26, so older devices skip this block entirely.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannelFactory.create()
			NotificationChannelFactory.configure(channel)
			ChannelApi.register(getSystemService(NotificationManager::class.java), channel)
		}

		val keyManager = ProKeyManager(this)
		val fallback = FallbackAction(this, 2)
		// The same fallback object is given to the key manager and is also invoked directly below.
		keyManager.fallback = fallback

		val packageName = keyManager.findProPackage()
		val fallbackValue: Float = 12.987f
		// A null package means no pro package was found, so the fallback runs at once with the
		// fixed value.
		if (packageName == null) {
			fallback.invoke(fallbackValue)
		} else {
			// The package comes from the pro package that was found, while the class name is built
			// from keyManager.appPackage; with appPackage "a.b" the target is
			// "a.b.MainActivityPro".
			val componentName = ComponentName(
				packageName,
				"${keyManager.appPackage}.MainActivityPro")
			val intent = Intent()
			intent.component = componentName
			intent.putExtra(
				"sampledeveloperapp",
				"HelloWorld")

			// A launch that throws is treated the same way as a missing package.
			try {
				keyManager.launcher.launch(intent)
			} catch (e: Exception) {
				fallback.invoke(fallbackValue)
			}
		}
	}

	companion object {
		/**
		 * Read by the keep-on-screen condition while the splash is up.
		 */
		@JvmField
		var splashState: Int = 0

		@JvmStatic
		fun startMainActivity(splash: ActivitySplash, result: Int) {
			// The result passed in becomes the stored settings version, and the premium flag on
			// the shared instance then follows isSettingsEnabled.
			val settings = Settings.load(splash)
			settings.setVersion(result)
			InstanceProvider.getInstance(splash).proKey = settings.isSettingsEnabled()

			val sp = PreferenceManager.getDefaultSharedPreferences(splash)
			// Stores the settings flag in the default preferences; the premium flag itself is the
			// one set above, for this process only.
			sp.edit().apply {
				putBoolean("SETTINGS", settings.isSettingsEnabled())
			}.apply()

			// The subscriptions helper receives the negation of the settings flag.
			val notificationRegistrar = TopicSubscriptions(
				splash,
				!settings.isSettingsEnabled())
			// The token request is asynchronous, so the listener may run after this activity has
			// already finished.
			FirebaseMessaging.getInstance().token
				.addOnCompleteListener(CallbackRouter(notificationRegistrar, 22) as OnCompleteListener<String>)

			val intent = Intent(splash, ActivityMain::class.java)
			// The offer dialog flag is forwarded only when the launching intent carries azione
			// equal to "billing_page".
			if (splash.intent.getStringExtra("azione") == "billing_page") {
				intent.putExtra("MOSTRA_DIALOG_OFFERTA", true)
			}

			splash.startActivity(intent)
			// Finishing removes the splash from the back stack.
			splash.finish()
		}
	}
}
