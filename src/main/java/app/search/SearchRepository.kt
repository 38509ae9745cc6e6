/*
 * An empty class with no members; MainViewModel takes an instance as searchRepository.
 */
package app.search

class SearchRepository
