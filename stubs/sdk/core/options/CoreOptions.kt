// Stand-in for the vimedia core SDK's start options (not served by any registry): the four switches
// that the app sets before the SDK starts.
package sdk.core.options

class CoreOptions {
    var optionA: Boolean = true
    var optionB: Boolean = true
    var optionC: Boolean = true
    var optionD: Boolean = true
}
