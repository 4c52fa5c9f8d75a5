// Stand-in for the contrarywind wheelview library's WheelAdapter (not served by a registry).
package com.contrarywind.adapter

interface WheelAdapter<T>
