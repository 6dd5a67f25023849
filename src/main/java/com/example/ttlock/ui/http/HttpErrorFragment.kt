/*
 * Shows an error page with a message, an uncached image and a retry area that reports taps to the
 * host through HttpErrorFragmentUpdate. onCreateView inflates the binding first. onViewCreated
 * then adds a touch listener and calls onInit, which reads the binding to fill the views.
 */
package com.example.ttlock.ui.http

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.ttlock.R
import com.example.ttlock.databinding.CommponentFragmentErrorBinding

class HttpErrorFragment(val content: String = "", val status: Int = ErrorCode.ERROR_TIMEOUT,val updateCallback: HttpErrorFragmentUpdate? = null) : Fragment() {

    lateinit var binding: CommponentFragmentErrorBinding

    override fun onViewCreated(view: View, saveInstance: Bundle?) {
        super.onViewCreated(view, saveInstance)
        // Returning true consumes touches on the root, so they do not reach views behind this
        // page.
        view.setOnTouchListener { v, event ->
            if (v.id == binding.llUpdate.id) updateCallback?.onUpdate()
            return@setOnTouchListener true
        }
        onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.commponent_fragment_error, container, false)
        return binding.root
    }

    private fun onInit() {
        // The default text applies only to a timeout with empty content; ERROR_NODATA with empty
        // content shows an empty message.
        val result = if (status == ErrorCode.ERROR_TIMEOUT && content.isEmpty()) {
            getString(R.string.ui_time_out_empty)
        } else {
            content
        }
        binding.tvError.text = result
        // Memory and disk caching are turned off, so the image is loaded afresh each time the page
        // is built.
        Glide.with(this).load(R.mipmap.ic_http_error)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.imgError)

        // The retry area is only shown for the timeout state
        binding.llUpdate.visibility = if (status != ErrorCode.ERROR_TIMEOUT) View.GONE else View.VISIBLE

        // With no callback a click on the retry area does nothing.
        binding.llUpdate.setOnClickListener {
            updateCallback?.onUpdate()
        }

    }

    interface HttpErrorFragmentUpdate{
        fun onUpdate()
    }
}
