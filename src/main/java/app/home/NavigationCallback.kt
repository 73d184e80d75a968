package app.home

import app.deeplinks.DeepLinkRegistry
import app.navigation2.NavigateCommand
import app.navigation2.NavGraph
import app.navigation2.navigateCommandOf

/**
 * Navigation callbacks for [HomeViewModel], selected by [kind]:
 * 1 navigates to a command, any other kind handles a deep link path.
 */
internal class NavigationCallback(
  private val viewModel: HomeViewModel,
  private val kind: Int
) : Function2<Any?, Any?, Any> {

  //======================================== Function ========================================//

  override fun invoke(p1: Any?, p2: Any?): Any {
    when (kind) {
      1 -> {
        // These casts throw ClassCastException if callers pass other types.
        val navigateData = p1 as NavigateCommand
        val appGraph = p2 as NavGraph
        viewModel.navigate(navigateData, appGraph)
        return Unit
      }
      else -> {
        val path = p1 as String
        val fullUrl = p2 as String
        val entries = DeepLinkRegistry.entries
        // The first entry whose route prefixes the path wins, so entry order matters.
        val index = entries.indexOfFirst { entry ->
          val graph = entry.graph
          if (graph == null) false else path.startsWith(graph.route)
        }
        // Null when nothing matched (index -1) or the entry has no graph.
        val matchedRoute = entries.getOrNull(index)?.graph?.route
        // When there is no match, nothing is navigated and only the result below is returned.
        if (index >= 0) {
          val graph = entries[index].graph
          if (graph != null) {
            val entry = entries[index]
            // Keep the full URL only when it points at the graph itself
            viewModel.navigate(
              if (fullUrl.substringBefore("?") == graph.baseUrl) navigateCommandOf(graph, entry.arguments, fullUrl)
              else navigateCommandOf(graph, entry.arguments, null),
              graph
            )
          }
        }
        // True when the path has more than the matched route
        return if (matchedRoute != null) {
          // replace removes every occurrence of the route: "home/detail" with route "home" gives
          // "detail", which is true, while "home" alone gives false.
          path.replace(matchedRoute, "").removePrefix("/").trim().isNotEmpty()
        } else {
          // With no match, any non-blank path returns true.
          path.trim().isNotEmpty()
        }
      }
    }
  }

}
