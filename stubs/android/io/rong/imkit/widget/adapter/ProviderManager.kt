// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.adapter.ProviderManager), not served by any registry: only the members this app calls.
package io.rong.imkit.widget.adapter

/** The providers of a BaseAdapter in match order; a provider's index is its view type. */
class ProviderManager<T>() {
    private val providers = ArrayList<IViewProvider<T>>()

    constructor(providers: List<IViewProvider<T>>) : this() {
        this.providers.addAll(providers)
    }

    fun addProvider(provider: IViewProvider<T>) {
        providers.add(provider)
    }

    /** Puts [provider] in the place of the provider of class [oldClass]. */
    fun replaceProvider(oldClass: Class<*>, provider: IViewProvider<T>) {
        val index = providers.indexOfFirst { it.javaClass == oldClass }
        if (index >= 0) providers[index] = provider else providers.add(0, provider)
    }

    fun getProviderIndex(item: T): Int {
        val index = providers.indexOfFirst { it.isItemViewType(item) }
        check(index >= 0) { "no provider for $item" }
        return index
    }

    fun getProvider(index: Int): IViewProvider<T> = providers[index]
}
