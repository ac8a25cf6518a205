// Stand-in for the Firebase Firestore SDK, which is not served here: a small in-memory store with only the
// members the app calls. Documents are kept per collection path, in the order added, for the life of the
// process; every call answers with a real, already completed play-services Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    internal val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    /**
     * Accepts any path, while Firestore throws IllegalArgumentException for a path with an even
     * number of segments.
     */
    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instance = FirebaseFirestore()

        // Always returns the one instance, whereas Firestore's getInstance throws
        // IllegalStateException when no default FirebaseApp is initialized.
        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    private val documents get() = db.collections.getOrPut(path) { LinkedHashMap() }

    fun document(id: String) = DocumentReference(db, path, id)

    fun get(): Task<QuerySnapshot> =
        Tasks.forResult(QuerySnapshot(documents.map { (id, data) -> DocumentSnapshot(id, data) }))

    /** Stores a copy of data under a new random 20-character id, as Firestore names added documents. */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val alphabet = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val reference = document((1..20).map { alphabet.random() }.joinToString(""))
        documents[reference.id] = data.toMap()
        return Tasks.forResult(reference)
    }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val parent: String, val id: String) {
    fun collection(path: String) = CollectionReference(db, "$parent/$id/$path")

    /** A missing document gives a snapshot whose data is null. */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, db.collections[parent]?.get(id)))

    /** Merges the fields into the stored document; like Firestore, fails when there is none. */
    fun update(fields: Map<String, Any?>): Task<Void> {
        val documents = db.collections[parent]
        val data = documents?.get(id) ?: return Tasks.forException(IllegalStateException("No document $parent/$id"))
        documents[id] = data + fields
        return Tasks.forResult(null)
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?)
