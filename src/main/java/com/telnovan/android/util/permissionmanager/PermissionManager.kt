package com.telnovan.android.util.permissionmanager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permissions the measurement needs. */
private val MEASUREMENT_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun checkAllPermissions(context: Context): Boolean =
    MEASUREMENT_PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

fun checkPermissionCamera(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
