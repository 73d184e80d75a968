/*
 * Writes and removes entries in an encrypted preference store. Each method encrypts the key with
 * keyEncryptor, encrypts any value through PrefsStorage.encryptValue, and applies its own editor.
 */
package prefs.storage

import at.favre.lib.bytes.Bytes
import java.nio.ByteBuffer
import securestorage.PrefsStorage

class PrefsEditor(val storage: PrefsStorage) {

        fun putLong(long: Long, key: String) {
            val storageEditor = storage.preferences.edit()
            val encryptedKey = storage.keyEncryptor.encrypt(key)
            // The long is packed into 8 big-endian bytes first. putLong takes the value before the
            // key, unlike putString.
            val encryptedValue = PrefsStorage.encryptValue(
                storage,
                encryptedKey,
                storage.storageCipher,
                Bytes.J(ByteBuffer.allocate(8).putLong(long).array()).b
            )

            storageEditor.putString(encryptedKey, encryptedValue)
            storageEditor.apply()
        }

        fun putString(key: String, value: String?) {
            val storageEditor = storage.preferences.edit()
            val encryptedKey = storage.keyEncryptor.encrypt(key)

            if (value == null) {
                // A null value removes the entry. This, like remove, finds the entry only if
                // encrypting the same key again yields the same stored key.
                storageEditor.remove(storage.keyEncryptor.encrypt(key))
            } else {
                val encryptedValue = PrefsStorage.encryptValue(
                    storage,
                    encryptedKey,
                    storage.storageCipher,
                    Bytes.E(value).b
                )
                storageEditor.putString(encryptedKey, encryptedValue)
            }

            storageEditor.apply()
        }

        fun remove(key: String) {
            val storageEditor = storage.preferences.edit()
            storageEditor.remove(storage.keyEncryptor.encrypt(key))
            storageEditor.apply()
        }
    }
