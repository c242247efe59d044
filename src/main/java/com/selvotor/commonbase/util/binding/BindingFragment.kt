/*
 * Provides a Fragment base that holds a ViewBinding for the lifetime of its view and asks for
 * runtime permissions each time the view is created. onCreateView inflates the binding and copies
 * the subclass's getPermissionItems into two lists: the permission items and their names.
 * onViewCreated then calls requestMissingPermissions, which either reports success at once or
 * launches the system request. The result callback rechecks which permissions are actually held.
 * If any are still missing, it shows a dialog for the first one, whose positive button opens the
 * app's settings page and sets a flag; onResume uses that flag to request again once the user
 * returns.
 */
package com.selvotor.commonbase.util.binding

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.PermissionCheck
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

abstract class BindingFragment<BindingType : ViewBinding, P> : BaseFragment<P>() {
    private var _binding: BindingType? = null
    val binding: BindingType get() = requireNotNull(_binding)

    /** The view (and its binding) is there: between onCreateView and onDestroyView. */
    fun hasBinding() = _binding != null
    val viewBinding: BindingType get() = binding
    fun requireBinding(): BindingType = binding

    var viewCreated = false

    /**
     * Shows loading both through the base fragment and on the host Activity when the host is a
     * BindingActivity.
     */
    override fun showLoading() {
        super.showLoading()
        // 同时交给宿主 BindingActivity 显示 loading。
        (activity as? BindingActivity<*, *>)?.showLoading()
    }

    /**
     * Set when the user is sent to the settings page; onResume reads and clears it.
     */
    private var pendingSettingsReturn = false
    /**
     * Both lists are rebuilt in onCreateView. The names are passed to the system request, and the
     * items drive the checks and the dialog text.
     */
    private val permissionItems = arrayListOf<PermissionCheck>()
    private val permissionNames = arrayListOf<String>()

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result?.forEach {
                Logger.debug(simpleName, "permission result: ${it.key} >>>> ${it.value}")
            }

            // 这里只提取“当前还没拿到”的权限。
            // 只要还有一个缺失，就弹出说明框。
            getDeniedPermissions().let { needRequest ->
                if (needRequest.isEmpty())
                    onPermissionsGranted()
                else
                    needRequest.firstOrNull()?.let { item ->
                        AlertDialogBuilder2(requireContext()).createView()
                            .setTitle(item.title)
                            .setMessage(item.message)
                            .setCancelable(false)
                            .setPositiveButton("前往") {
                                startActivity(Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:${requireContext().packageName}")
                                ))
                                // 用户从系统设置返回后，onResume 会重新申请一次。
                                pendingSettingsReturn = true
                            }.setNegativeButton("取消") {
                                onPermissionsDenied()
                            }.show()
                    }
            }
        }

    protected fun requestMissingPermissions() {
        // When nothing is missing, the system request is skipped and onPermissionsGranted runs at
        // once.
        val needed = getDeniedPermissions()
        if (needed.isEmpty()) {
            onPermissionsGranted()
            return
        }
        // Launches with every configured name, not only the denied ones.
        permissionLauncher.launch(permissionNames.toTypedArray())
    }

    /**
     * 返回尚未授权的权限项。
     */
    private fun getDeniedPermissions(): ArrayList<PermissionCheck> {
        return permissionItems.filter {
            ContextCompat.checkSelfPermission(requireContext(), it.permission) != PackageManager.PERMISSION_GRANTED
        }.toCollection(arrayListOf())
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, savedInstanceState)
        // Cleared before refilling so that recreating the view does not duplicate entries.
        permissionItems.clear()
        permissionItems.addAll(getPermissionItems())
        permissionNames.clear()
        // mapNotNull drops items that have no permission name.
        permissionNames.addAll(permissionItems.mapNotNull { it.permission })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, hasBinding() is false and binding throws until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (pendingSettingsReturn) {
            // Cleared before requesting again, so one visit to settings triggers exactly one
            // recheck.
            pendingSettingsReturn = false
            // 从系统设置返回后重新检查权限。
            requestMissingPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Runs on every view creation, so returning to a fragment whose view was destroyed checks
        // the permissions again.
        requestMissingPermissions()
    }

    /** The fragment's binding; a fragment overrides this or createBinding. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType =
        createBinding(inflater, container, savedInstanceState)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingType =
        inflateBinding(inflater, container, savedInstanceState)

    open fun getPermissionItems(): ArrayList<PermissionCheck> {
        return arrayListOf()
    }

    open fun onPermissionsGranted() {
    }

    open fun onPermissionsDenied() {
    }
}
