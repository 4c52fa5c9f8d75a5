// Stand-in for the vimedia core SDK's start listener (not served by any registry): the options to
// start with and the callback that hears when the start is done.
package sdk.core

import sdk.core.options.CoreOptions

class CoreOptionsListener(options: CoreOptions, val onStarted: Runnable?)
