package app.chat.data

/** The source [app.mytree.flow.ListLoader] reads the chat methods from ([ChatMethodRepository]). */
interface PageSource
