package app.misc
