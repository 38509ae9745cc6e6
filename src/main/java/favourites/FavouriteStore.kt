package favourites

import handles.StoreHandle

/** The favourites DAO as Room generates it: its database; the statements are dispatch2's actions. */
class FavouriteStore(@JvmField val handle: StoreHandle)
