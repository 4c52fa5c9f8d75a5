package ad.unlock.fragment

/** The unlock page's router, under the name that the page router gives it. */
typealias UnlockPageProvider = PageRouter
