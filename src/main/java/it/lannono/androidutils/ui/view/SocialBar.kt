/*
 * Shows a row of six social icons, each opening its profile page. The constructor inflates
 * social_bar into this view and registers the view itself as the click listener of every icon, and
 * onClick chooses the link by view id. All links go through one LinkOpener built from the view's
 * context. The Facebook icon first tries the app's own link scheme.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import it.Bratatix.calcoliinformatici.R
import links.LinkOpener

/**
 * Barra con i link ai social dell'autore:
 * - Facebook
 * - Twitter
 * - Linkedin
 * - Youtube
 * - Instagram
 * - Tiktok
 */

class SocialBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {

    private val linkOpener = LinkOpener(context)

    init {
        // Inizializza i listener e il layout
        LayoutInflater.from(context).inflate(R.layout.social_bar, this, true).apply {
            // With attachToRoot true, inflate returns this view, so these lookups search its own
            // children.
            findViewById<ImageView>(R.id.facebook_imageview).setOnClickListener(this@SocialBar)
            findViewById<ImageView>(R.id.twitter_imageview).setOnClickListener(this@SocialBar)
            findViewById<ImageView>(R.id.linkedin_imageview).setOnClickListener(this@SocialBar)
            findViewById<ImageView>(R.id.youtube_imageview).setOnClickListener(this@SocialBar)
            findViewById<ImageView>(R.id.instagram_imageview).setOnClickListener(this@SocialBar)
            findViewById<ImageView>(R.id.tiktok_imageview).setOnClickListener(this@SocialBar)
        }
    }

    override fun onClick(v: View) {
        // Ids other than the six icons match no branch and do nothing.
        when (v.id) {
            // startActivity throws when no activity handles the app-scheme intent, as when the
            // Facebook app is missing; the catch then opens the web page instead.
            R.id.facebook_imageview -> try {
                // Prova ad aprire il link alla pagina Facebook nell'app
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/AcmeApps")
                )
                linkOpener.context.startActivity(intent)
            } catch (e: Exception) {
                // Apri nel browser se l'app non è installata
                linkOpener.open("https://www.facebook.com/AcmeApps")
            }
            R.id.twitter_imageview ->
                linkOpener.open("https://twitter.com/acme_apps")
            R.id.linkedin_imageview ->
                linkOpener.open("https://www.linkedin.com/company/acmeapps/")
            R.id.youtube_imageview ->
                linkOpener.open("https://www.youtube.com/channel/ACME_APPS_CHANNEL_ID")
            R.id.instagram_imageview ->
                linkOpener.open("https://www.instagram.com/acmeapps/")
            R.id.tiktok_imageview ->
                linkOpener.open("https://www.tiktok.com/@acme.apps")
        }
    }
}
