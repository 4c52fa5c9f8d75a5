package app.ui.base.common.page.core

import androidx.fragment.app.Fragment

/** The routed fragment that an embedding page adds into its container. */
open class EmbedContainerFragment : Fragment()
