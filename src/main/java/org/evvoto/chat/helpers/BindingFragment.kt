package org.evvoto.chat.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the root of the binding that [inflate] makes. The binding exists from
 * onCreateView to onDestroyView; reading [binding] outside that span throws.
 */
abstract class BindingFragment<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> V,
) : Fragment() {

    protected var _binding: V? = null

    val binding: V
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

typealias BaseFragment<V> = BindingFragment<V>
