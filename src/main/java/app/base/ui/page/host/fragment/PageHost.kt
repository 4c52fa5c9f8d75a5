package app.base.ui.page.host.fragment

typealias PageHost = androidx.fragment.app.Fragment
