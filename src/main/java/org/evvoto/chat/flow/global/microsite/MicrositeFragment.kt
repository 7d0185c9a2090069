/*
 * Shows a microsite in a WebView below a toolbar, driven by the MicrositeArgs parcel stored under
 * the "data" argument. onViewCreated first styles the toolbar, using lighter colours when
 * lightTheme is set, and wires its back button to navigate up. It then shows a loading overlay,
 * installs a WebViewClient and sets zoom and JavaScript before starting the load. The client hides
 * the overlay when a page finishes and hands mailto: and tel: links to other apps. Content comes
 * either from a bundled HTML template filled with raw data or from a URL.
 */
package org.evvoto.chat.flow.global.microsite

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import de.evvoto.app.R

import org.evvoto.chat.app.databinding.FragmentMicrositeBinding
import org.evvoto.chat.helpers.applyStatusBarColor

import timber.log.Timber

@AndroidEntryPoint
class MicrositeFragment : Hilt_MicrositeFragment<FragmentMicrositeBinding>(
    FragmentMicrositeBinding::inflate
) {

    /**
     * Lazy, so the controller is looked up only when the back button is first pressed.
     */
    private val navController by lazy { findNavController() }
    /**
     * Throws if the arguments hold no "data" parcel, which is the same key that fromBundle in
     * MicrositeFragmentArgs reads.
     */
    private val args by lazy { requireArguments().getParcelable<MicrositeArgs>("data")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (args.lightTheme) {
            applyStatusBarColor(R.color.greyLight2, this)
            binding.navbarHeaderContainer.apply {
                setTitleTextColor(ResourcesCompat.getColor(resources, R.color.greyDark, null))
                setNavigationIconTint(ResourcesCompat.getColor(resources, R.color.greyDark, null))
                navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_grey, null)
                backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.greyLight2_50))
            }
        }
        binding.apply {
            navbarHeaderContainer.setNavigationOnClickListener { navController.navigateUp() }
            // A null title leaves the toolbar's existing title in place.
            args.title?.run(binding.navbarHeaderContainer::setTitle)
        }

        Timber.d("Loading microsite: ${args.type}")

        // Stays visible until onPageFinished hides it.
        binding.loading.root.visibility = View.VISIBLE
        binding.microsite.apply {
            webViewClient = object : WebViewClient() {

                // Hands mailto: and tel: links to external apps instead of loading them
                fun handleUri(uri: Uri?): Boolean {
                    if (uri == null) return false
                    return when {
                        uri.toString().startsWith("mailto:") -> {
                            startActivity(Intent(Intent.ACTION_SENDTO, uri))
                            true
                        }
                        uri.toString().startsWith("tel:") -> {
                            startActivity(Intent(Intent.ACTION_DIAL, uri))
                            true
                        }
                        else -> false
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Uses safe calls because the page may finish after the view and its binding
                    // are gone.
                    _binding?.loading?.root?.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    return handleUri(Uri.parse(url))
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request yields false, so the WebView loads it itself.
                    return handleUri(request?.url)
                }

            }
            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(args.supportZoom)
                setUseWideViewPort(args.useWideViewPort)
                // Pinch zoom works, but no on-screen zoom buttons are drawn.
                builtInZoomControls = true
                displayZoomControls = false
            }
            when (val type = args.type) {
                is MicrositeType.Data ->
                    loadDataWithBaseURL(
                        null,
                        requireContext().assets.open("microsite.html").bufferedReader().use {
                            // Every {content} marker in the asset is replaced; for example, the
                            // template <body>{content}</body> with rawData <p>Hi</p> gives
                            // <body><p>Hi</p></body>.
                            it.readText().replace("{content}", type.rawData)
                        },
                        "text/html",
                        "UTF-8",
                        null
                    )
                is MicrositeType.Url -> loadUrl(type.url)
            }
        }
    }
}
