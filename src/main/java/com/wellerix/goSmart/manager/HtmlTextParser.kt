/*
 * Flattens an HTML fragment into an ordered list of items, each holding a piece of text with its
 * list nesting level and an index. parseHtml parses the HTML with Jsoup and starts a recursive
 * walk over the body. collectNode appends to that one shared list in document order. The ul and ol
 * branches put their li children one level deeper; ol numbers them from 1 and ul gives them 0.
 */
package com.wellerix.goSmart.manager

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

object HtmlTextParser {

    fun parseHtml(html: String): List<HtmlListItem> {
        val doc: Document = Jsoup.parse(html)
        val result = mutableListOf<HtmlListItem>()
        val body = doc.body()
        // Level 0 and index -1 stand for top-level content outside any list.
        collectNode(body, result, level = 0, index = -1)
        return result
    }

    fun collectNode(node: Node, list: MutableList<HtmlListItem>, level: Int, index: Int) {
        when (node) {
            is TextNode -> {
                // Whitespace-only text between tags is dropped. Kept text is trimmed and always
                // gets index -1, even inside an li.
                if (node.text().trim().isNotEmpty()) {
                    list.add(HtmlListItem(node.text().trim(), level, -1))
                }
            }
            is Element -> {
                // Tags not listed here add nothing themselves, but their children are still visited.
                when (node.tagName().lowercase()) {
                    "ul" -> {
                        // Only li children are visited; any other child of the ul, including text,
                        // is skipped.
                        for (child in node.childNodes()) {
                            if (child.nodeName().equals("li", ignoreCase = true)) {
                                collectNode(child, list, level + 1, index = 0)
                            }
                        }
                    }
                    "ol" -> {
                        var itemIndex = 0
                        for (child in node.childNodes()) {
                            if (child.nodeName().equals("li", ignoreCase = true)) {
                                // The counter rises only on li children, so three items get 1, 2,
                                // 3.
                                itemIndex++
                                collectNode(child, list, level + 1, index = itemIndex)
                            }
                        }
                    }
                    "li" -> {
                        // Проверка: есть ли внутри li вложенные списки (ol/ul)
                        val htmlContent = node.toString().trim()
                        // The check runs on the serialized HTML, so it also matches an ol or ul
                        // nested deeper than a direct child.
                        val hasNestedList = htmlContent.contains("<ol") && htmlContent.contains("</ol>") ||
                                htmlContent.contains("<ul") && htmlContent.contains("</ul>")

                        if (hasNestedList) {
                            // Если есть вложенный список — сначала добавляем собственный текст li
                            val firstText = (node.childNodes().firstOrNull() as? TextNode)?.text()?.trim() ?: ""
                            if (firstText.isNotEmpty()) {
                                list.add(HtmlListItem(firstText, level, index))
                            }

                            // Обрабатываем дочерние узлы, включая вложенные списки
                            for ((childIndex, child) in node.childNodes().withIndex()) {
                                if (childIndex == 0 && child is TextNode) {
                                    if (child.text().trim() == firstText) continue // не дублируем первую строку
                                }
                                // Children keep this li's level, so a nested list comes out one
                                // level deeper than its parent item.
                                collectNode(child, list, level, index)
                            }
                        } else {
                            // Обычное <li> без вложений — просто одна строка
                            val liText = buildString {
                                // Element children are kept as HTML, so inline markup stays in the
                                // item text.
                                for (child in node.childNodes()) {
                                    when (child) {
                                        is TextNode -> append(child.text())
                                        else -> append(child.toString())
                                    }
                                }
                            }.trim()

                            if (liText.isNotEmpty()) {
                                list.add(HtmlListItem(liText, level, index))
                            }
                        }
                    }
                    "strong", "b" -> {
                        // The whole element HTML, tags included, is stored without visiting
                        // children, even when it holds no text.
                        val text = node.toString().trim()
                        list.add(HtmlListItem(text, level, index))
                    }
                    "p", "div", "body" -> {
                        for (child in node.childNodes()) {
                            collectNode(child, list, level, index)
                        }
                    }
                    else -> {
                        // Unlisted tags pass level and index through unchanged.
                        for (child in node.childNodes()) {
                            collectNode(child, list, level, index)
                        }
                    }
                }
            }
        }
    }
}
