package favourites

import com.welmelor.viewer.roomdatabase.FavoriteDao

/** The favourites DAO as Room generates it: its database is `handle`; the statements are dispatch2's actions. */
typealias FavouriteStore = FavoriteDao
