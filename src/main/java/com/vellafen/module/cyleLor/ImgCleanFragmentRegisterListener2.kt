package com.vellafen.module.cyleLor

// The picture page's save-the-selection click listener (ImgCleanClickListener) under the name that CyleLorFragment2 uses.
typealias `ImgCleanFragment$registerListener$2` = ImgCleanClickListener
