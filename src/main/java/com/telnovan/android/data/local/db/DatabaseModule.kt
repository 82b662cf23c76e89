package com.telnovan.android.data.local.db

import com.bumptech.glide.request.target.f_2

// Dependency module that currently declares no definitions
val dbUserModule = f_2.d(false, {
}, 3)
