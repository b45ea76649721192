/*
 * Builds a Toothpick module for one Discover tab that binds the suggestion-search tag and search
 * target, so a suggest searcher resolved in that tab's scope gets both.
 */
package io.jalroren.flows.DiscoverV2Flow.di

import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Suggestion search of one Discover page: the tag keeps each page's saved queries apart, and the
 * target follows what the page searches (products on Shop and Images, outfits on Designs).
 */
fun suggestSearchDiscoverModule(tab: DiscoverTab): Module = module {
    bind<ISuggestSearcher.Tag>().toInstance {
        // The tab's enum name is part of the tag, so Shop and Images get separate tags even though
        // they share the Products target.
        ISuggestSearcher.Tag("io.jalroren.flows.DiscoverV2Flow.${tab.name}.SuggestSearch")
    }
    bind<SearchTarget>().toInstance {
        when (tab) {
            DiscoverTab.Shop, DiscoverTab.Images -> SearchTarget.Products
            DiscoverTab.Designs -> SearchTarget.Outfits
            else -> SearchTarget.Undefined
        }
    }
}
