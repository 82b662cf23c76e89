package com.telnovan.android.util.permissionmanager

import android.content.Context

fun Context.checkAllPermissions(): Boolean = checkAllPermissions(this)

fun Context.checkPermissionCamera(): Boolean = checkPermissionCamera(this)
