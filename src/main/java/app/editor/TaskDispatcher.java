/*
 * Bundles many unrelated callbacks into one class. Each instance holds a kind code and two untyped
 * slots, owner and payload, and whichever callback interface it is used through casts those slots
 * to the types that callback expects. Methods that switch on kind pick a branch from it; the
 * others ignore it. The callbacks cover several jobs: loading queued events with their metadata,
 * and checking a remote version number before leaving the splash screen. They also chain deferred
 * handlers, delete or count dropped events, and build components. The remaining ones run LRU
 * garbage collection of a local document cache, apply an acknowledged write batch, and record
 * fetch outcomes and cached config.
 */
package app.editor;

import execution.ExecutionInfo;
import execution.ExecutionRequest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jalrizo.watermark_video_editor.screens.SplashActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import org.json.JSONException;

public final class TaskDispatcher implements OnCompleteListener, repository.ValueSupplier, Continuation, SynchronizationGuard.CriticalSection, eventstore.DbFunction, ComponentFactory, SuccessContinuation, Deferred.DeferredHandler {
    /**
     * Selects the branch in execute, create, get and the Task-based then. applyEventMetadata,
     * onComplete, handle and the Object-based then never read it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Argument order is owner, kind, payload. A mismatch between kind and the slot types only
     * shows up as a ClassCastException when the callback runs.
     */
    public TaskDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Loads up to loadBatchSize stored events for the destination, merges in their rows from
     * event_metadata, and returns the list with each affected event rebuilt.
     */
    @Override // eventstore.DbFunction
    public Object applyEventMetadata(Object obj) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        eventstore.EventStore eventStore = (eventstore.EventStore) this.owner;
        eventstore.StoreConfig storeConfig = eventStore.config;
        int batchSize = storeConfig.loadBatchSize;
        transport.Destination destination = (transport.Destination) this.payload;
        // Events at the destination's own priority are loaded first, so they take the front of the
        // batch.
        ArrayList events = eventStore.loadEvents(sqLiteDatabase, destination, batchSize);
        // Fill the remaining batch with events of the other priorities
        for (priority.Level level : priority.Level.values()) {
            // The own priority is skipped because it was already loaded. Example: a batch size of
            // 10 with 7 events loaded first leaves 3 for the next level in Level.values() order;
            // once remaining reaches 0 the loop stops.
            if (level != destination.priority) {
                int remaining = storeConfig.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sqLiteDatabase, destination.withPriority(level), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a comma-separated id list; for example, ids 4 and 9 give "event_id IN (4,9)". The
        // ids are numeric, so they are written straight into the selection.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((eventstore.StoredEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorQuery = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorQuery.moveToNext()) {
                long eventId = cursorQuery.getLong(0);
                // Groups metadata rows by event id into one set per event, created the first time
                // that id appears.
                Set metadata = (Set) map.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(eventId, metadata);
                }
                metadata.add(new eventstore.MetadataEntry(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so a failing read does not leave it open.
            cursorQuery.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            eventstore.StoredEvent storedEvent = (eventstore.StoredEvent) listIterator.next();
            // Only events that have metadata rows are rebuilt; the others stay as loaded.
            if (map.containsKey(storedEvent.id)) {
                builders.EventBuilder builder = storedEvent.event.toBuilder();
                long eventId = storedEvent.id;
                for (eventstore.MetadataEntry entry : (Set<eventstore.MetadataEntry>) map.get(eventId)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                transport.Event event = builder.build();
                // set replaces the element in place, keeping the original id, context and list
                // order.
                listIterator.set(new eventstore.StoredEvent(eventId, storedEvent.context, event));
            }
        }
        return events;
    }

    /**
     * Decides whether the splash screen may continue after a remote config task by reading
     * version_no. A value above 6 blocks with an update dialog. A failed task, an empty value, or
     * a value of 6 or less calls proceed on the splash view model.
     */
    @Override // OnCompleteListener
    public void onComplete(Task task) {
        remoteconfig.RemoteConfig remoteConfig = (remoteconfig.RemoteConfig) this.owner;
        final SplashActivity splashActivity = (SplashActivity) this.payload;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        if (task.isSuccessful()) {
            configstore.ConfigGetter getter = remoteConfig.getter;
            // The active cache is tried first; a missing container or a missing key leaves version
            // null.
            configstore.ConfigContainer activeContainer = configstore.ConfigGetter.readContainer(getter.activeCache);
            String version = null;
            if (activeContainer != null) {
                try {
                    version = activeContainer.configs.getString("version_no");
                } catch (JSONException unused) {
                }
            }
            // When the active config holds a version, a task carrying the active container is
            // queued on the getter's executor for each registered update listener. The listeners
            // set's monitor is held while iterating.
            if (version != null) {
                configstore.ConfigContainer container = configstore.ConfigGetter.readContainer(getter.activeCache);
                if (container != null) {
                    synchronized (getter.listeners) {
                        for (remoteconfig.UpdateListener listener : (HashSet<remoteconfig.UpdateListener>) getter.listeners) {
                            getter.executor.execute(new dispatch.TaskRunnable(listener, 17, container));
                        }
                    }
                }
            } else {
                // Falls back to the defaults cache, and to an empty string with a warning when
                // neither source has the key.
                configstore.ConfigContainer defaultsContainer = configstore.ConfigGetter.readContainer(getter.defaultsCache);
                String defaultVersion = null;
                if (defaultsContainer != null) {
                    try {
                        defaultVersion = defaultsContainer.configs.getString("version_no");
                    } catch (JSONException unused2) {
                    }
                }
                if (defaultVersion != null) {
                    version = defaultVersion;
                } else {
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'version_no'.");
                    version = "";
                }
            }
            // Example: "7" shows the dialog, while "6" or "" proceeds.
            if (version.length() <= 0) {
                ((app.editor2.SplashViewModel) splashActivity.viewModel.getValue()).proceed();
            } else if (6 < Integer.parseInt(version)) {
                dialogs.DialogBuilder dialogBuilder = new dialogs.DialogBuilder(splashActivity);
                appcompat.DialogParams params = dialogBuilder.params;
                // Not cancelable, so the user must pick one of the two buttons. Both use
                // UpdateDialogClickListener: kind 0 for Update Now and kind 1 for Exit.
                params.cancelable = false;
                params.title = "Update app";
                params.message = "Please update app to the latest version";
                UpdateDialogClickListener updateListener = new UpdateDialogClickListener(splashActivity, 0);
                params.positiveText = "Update Now";
                params.positiveListener = updateListener;
                UpdateDialogClickListener exitListener = new UpdateDialogClickListener(splashActivity, 1);
                params.negativeText = "Exit";
                params.negativeListener = exitListener;
                dialogBuilder.create().show();
            } else {
                ((app.editor2.SplashViewModel) splashActivity.viewModel.getValue()).proceed();
            }
        } else {
            ((app.editor2.SplashViewModel) splashActivity.viewModel.getValue()).proceed();
        }
    }

    /**
     * Forwards the provider to the owner's handler first and then to the payload's, so both run in
     * that order.
     */
    @Override // Deferred.DeferredHandler
    public void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.owner).handle(provider);
        ((Deferred.DeferredHandler) this.payload).handle(provider);
    }

    /**
     * Runs inside a synchronization guard: kind 4 deletes stored events, and any other kind
     * records dropped-event counts.
     */
    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.kind) {
            case 4:
                Iterable iterable = (Iterable) this.payload;
                scheduling.UploadWorker worker = (scheduling.UploadWorker) this.owner;
                eventstore.EventStore eventStore = (eventstore.EventStore) worker.eventStore;
                // With no ids the DELETE is skipped entirely, so no statement with an empty IN
                // list is built.
                if (iterable.iterator().hasNext()) {
                    eventStore.database().compileStatement("DELETE FROM events WHERE _id in " + eventstore.EventStore.toInClause(iterable)).execute();
                }
                return null;
            default:
                scheduling.UploadWorker healthWorker = (scheduling.UploadWorker) this.owner;
                // The payload maps a log source name to a count; each entry is recorded as that
                // many drops with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    ((eventstore.EventStore) healthWorker.healthStore).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind 7 builds a named string component from device or package data; any other kind delegates
     * to a registered factory.
     */
    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        String value;
        switch (this.kind) {
            case 7:
                String name = (String) this.owner;
                Context context = (Context) container.get(Context.class);
                platform.VersionExtractor extractor = (platform.VersionExtractor) this.payload;
                switch (extractor.kind) {
                    case 20:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Missing application info yields an empty string instead of a number.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 21:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // minSdkVersion exists on ApplicationInfo only from API 24, so older
                        // devices report an empty string.
                        value = (appInfo != null && Build.VERSION.SDK_INT >= 24) ? String.valueOf(appInfo.minSdkVersion) : "";
                        break;
                    case 22:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in the order tv, watch, automotive, embedded, and the first
                        // match wins. Embedded is only checked on API 26 and above, and no match
                        // gives an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else {
                            value = (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c"; a
                        // null installer name gives an empty string.
                        value = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                        break;
                }
                return new versions.ComponentInterface(name, value);
            default:
                components.ComponentRegistry componentRegistry = (components.ComponentRegistry) this.payload;
                String sectionName = (String) this.owner;
                try {
                    // Wraps factory creation in a trace section named by owner; endSection in
                    // finally closes it even when create throws.
                    Trace.beginSection(sectionName);
                    return componentRegistry.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Kind 1 runs an LRU garbage collection pass and returns empty results. Any other kind applies
     * an acknowledged write batch and returns the batch's resulting documents.
     */
    @Override // repository.ValueSupplier
    public Object get() {
        switch (this.kind) {
            case 1: {
                SparseArray targetsById = ((local.LocalStore) this.owner).targetsById;
                local.GarbageCollector garbageCollector = (local.GarbageCollector) this.payload;
                config.GcParams params = garbageCollector.params;
                local.LruDelegate delegate = garbageCollector.delegate;
                local.SqlitePersistence persistence = (local.SqlitePersistence) delegate.persistence;
                Long pageCount;
                Cursor pageCountCursor = persistence.query("PRAGMA page_count").cursor();
                try {
                    pageCount = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
                } catch (Throwable th) {
                    if (pageCountCursor != null) {
                        try {
                            pageCountCursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                pageCountCursor.close();
                long pageCountValue = pageCount;
                Long pageSize;
                Cursor pageSizeCursor = persistence.query("PRAGMA page_size").cursor();
                try {
                    pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
                } catch (Throwable th) {
                    if (pageSizeCursor != null) {
                        try {
                            pageSizeCursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                pageSizeCursor.close();
                // Database size in bytes is page size times page count. For example, 4096-byte
                // pages times 30000 pages is 122880000, which is above the 104857600 (100 MiB)
                // threshold.
                long cacheSize = pageSize * pageCountValue;
                if (cacheSize < 104857600L) {
                    Logger.debug("LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold 104857600");
                    // Below the threshold nothing is removed and an empty result is returned.
                    return new local.GcResults();
                }
                long startTime = System.currentTimeMillis();
                local.SqlitePersistence gcPersistence = (local.SqlitePersistence) delegate.persistence;
                long targetCount = gcPersistence.targetCache.targetCount;
                // Counts paths whose only target_documents row has target_id 0; these are added to
                // the targets in the count.
                Cursor orphanCursor = gcPersistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").cursor();
                Long orphanCount;
                try {
                    orphanCount = orphanCursor.moveToFirst() ? Long.valueOf(orphanCursor.getLong(0)) : null;
                } catch (Throwable th) {
                    if (orphanCursor != null) {
                        try {
                            orphanCursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                orphanCursor.close();
                // Collect ten percent of all sequence numbers, at most 1000
                int toCollect = (int) (10 / 100.0F * (orphanCount + targetCount));
                if (toCollect > 1000) {
                    Logger.debug("LruGarbageCollector", format.TextJoin.join("Capping sequence numbers to collect down to the maximum of 1000 from ", toCollect));
                    toCollect = 1000;
                }
                long countedTime = System.currentTimeMillis();
                local.TargetCache targetCache = gcPersistence.targetCache;
                long upperBound;
                if (toCollect == 0) {
                    // With nothing to collect, the bound is -1.
                    upperBound = -1L;
                } else {
                    // Keeps the lowest sequence numbers seen, the highest of them on top
                    PriorityQueue priorityQueue = new PriorityQueue(toCollect, local.SequenceOrder.REVERSED);
                    Cursor targetCursor = targetCache.db.query("SELECT target_proto FROM targets").cursor();
                    try {
                        while (targetCursor.moveToNext()) {
                            long sequenceNumber = targetCache.decode(targetCursor.getBlob(0)).sequenceNumber;
                            // Bounded selection: the queue fills up to toCollect, then any smaller
                            // number replaces the current top. Example with toCollect 3 and values
                            // 8, 2, 5, 1: after 8, 2, 5 the top is 8, then 1 evicts it, leaving 1,
                            // 2, 5.
                            if (priorityQueue.size() < toCollect) {
                                priorityQueue.add(Long.valueOf(sequenceNumber));
                            } else if (sequenceNumber < ((Long) priorityQueue.peek()).longValue()) {
                                priorityQueue.poll();
                                priorityQueue.add(Long.valueOf(sequenceNumber));
                            }
                        }
                    } catch (Throwable th) {
                        if (targetCursor != null) {
                            try {
                                targetCursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    targetCursor.close();
                    // Document sequence numbers feed the same queue, so the bound covers targets
                    // and documents together.
                    Cursor documentCursor = gcPersistence.query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0").cursor();
                    try {
                        while (documentCursor.moveToNext()) {
                            long sequenceNumber = documentCursor.getLong(0);
                            if (priorityQueue.size() < toCollect) {
                                priorityQueue.add(Long.valueOf(sequenceNumber));
                            } else if (sequenceNumber < ((Long) priorityQueue.peek()).longValue()) {
                                priorityQueue.poll();
                                priorityQueue.add(Long.valueOf(sequenceNumber));
                            }
                        }
                    } catch (Throwable th) {
                        if (documentCursor != null) {
                            try {
                                documentCursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    documentCursor.close();
                    // The top is the largest kept value, which is the toCollect-th smallest seen;
                    // in the example above it is 5.
                    upperBound = (Long) priorityQueue.peek();
                }
                long determinedTime = System.currentTimeMillis();
                // One-element arrays are passed to the row handlers and read back afterwards as
                // the removal counts.
                int[] removedTargets = new int[1];
                // Targets whose last listen sequence number is at or below the bound are handed to
                // the row handler, and then target metadata is saved.
                local.Query targetQuery = targetCache.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                targetQuery.bind(upperBound);
                targetQuery.forEach(new local.RowHandler(targetCache, targetsById, removedTargets));
                targetCache.saveMetadata();
                int targetsRemoved = removedTargets[0];
                long targetsTime = System.currentTimeMillis();
                int[] removedDocuments = new int[1];
                ArrayList paths = new ArrayList();
                local.Query documentQuery;
                // Documents are fetched in pages of 100. The loop repeats while forEach reports a
                // full page of 100 rows and stops at the first shorter page.
                do {
                    documentQuery = gcPersistence.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                    documentQuery.bind(upperBound, 100);
                } while (documentQuery.forEach(new local.RowHandler(delegate, removedDocuments, paths, 0)) == 100);
                // All collected paths are removed from the remote document cache in one call after
                // paging ends.
                gcPersistence.remoteDocuments.removeAll(paths);
                int documentsRemoved = removedDocuments[0];
                long endTime = System.currentTimeMillis();
                // The log lines report each phase's duration from the timestamps taken between
                // phases.
                StringBuilder report = strings.ValueTypeIndex.builderFrom("LRU Garbage Collection:\n\tCounted targets in " + (countedTime - startTime) + "ms\n");
                Locale locale = Locale.ROOT;
                report.append("\tDetermined least recently used " + toCollect + " sequence numbers in " + (determinedTime - countedTime) + "ms\n");
                StringBuilder report2 = strings.ValueTypeIndex.builderFrom(report.toString());
                report2.append("\tRemoved " + targetsRemoved + " targets in " + (targetsTime - determinedTime) + "ms\n");
                StringBuilder report3 = strings.ValueTypeIndex.builderFrom(report2.toString());
                report3.append("\tRemoved " + documentsRemoved + " documents in " + (endTime - targetsTime) + "ms\n");
                StringBuilder report4 = strings.ValueTypeIndex.builderFrom(report3.toString());
                report4.append("Total Duration: " + (endTime - startTime) + "ms");
                Logger.debug("LruGarbageCollector", report4.toString());
                return new local.GcResults();
            }
            default: {
                // Applies the server acknowledgment of a write batch to the local store.
                local.LocalStore localStore = (local.LocalStore) this.owner;
                mutation.BatchResult batchResult = (mutation.BatchResult) this.payload;
                mutation.Batch batch = (mutation.Batch) batchResult.batch;
                local.MutationQueue mutationQueue = localStore.mutationQueue;
                com.google.protobuf.ByteString streamToken = (com.google.protobuf.ByteString) batchResult.streamToken;
                // The stream token is stored and saved before any document is touched.
                mutationQueue.streamToken = streamToken;
                mutationQueue.saveMetadata();
                Iterator it = batch.keys().iterator();
                while (it.hasNext()) {
                    model.DocKey docKey = (model.DocKey) it.next();
                    local.RemoteDocumentCache documentCache = localStore.documentCache;
                    model.StoredDocument document = documentCache.getDocument(docKey);
                    model.Version ackVersion = (model.Version) ((collections.KeyedMap) batchResult.docVersions).lookup(docKey);
                    // Every key written by the batch must have an acknowledged version; otherwise
                    // hardAssert fails.
                    Assert.hardAssert(ackVersion != null, "docVersions should contain every doc in the write.");
                    // Results are applied only when the cached document is older than the
                    // acknowledged version, so a newer cached version is left unchanged.
                    if (document.version.compareWith(ackVersion) < 0) {
                        ArrayList mutations = batch.mutations;
                        int size = mutations.size();
                        ArrayList results = (ArrayList) batchResult.results;
                        // Mutations and results are parallel lists: the result at index i belongs
                        // to mutation i, and only mutations for this document's key are applied.
                        Assert.hardAssert(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(results.size()));
                        for (int index = 0; index < size; index++) {
                            mutation.DocMutation docMutation = (mutation.DocMutation) mutations.get(index);
                            if (docMutation.key.equals(document.key)) {
                                mutation.Outcome outcome = (mutation.Outcome) results.get(index);
                                docMutation.applyResult(document, outcome);
                            }
                        }
                        if (!strings.ValueTypeIndex.matches(document.state, 1)) {
                            documentCache.add(document, (model.Version) batchResult.commitVersion);
                        }
                    }
                }
                // After the documents are handled, the batch is removed from the queue, the queue
                // is checked, and overlays for the batch id are dropped.
                mutationQueue.removeBatch(batch);
                mutationQueue.checkConsistency();
                localStore.overlays.removeForBatch(batch.batchId);
                local.LocalDocumentsView localDocuments = localStore.localDocuments;
                HashSet changedKeys = new HashSet();
                ArrayList batchMutations = batch.mutations;
                ArrayList batchResults = (ArrayList) batchResult.results;
                for (int index = 0; index < batchResults.size(); index++) {
                    // Only keys whose outcome carries transform results are recalculated from the
                    // remote document cache.
                    if (!((mutation.Outcome) batchResults.get(index)).transformResults.isEmpty()) {
                        changedKeys.add(((mutation.DocMutation) batchMutations.get(index)).key);
                    }
                }
                localDocuments.recalculate(((local.RemoteDocumentCache) localDocuments.source).getAll(changedKeys));
                // Returns the local view of every key the batch touched.
                return localStore.localDocuments.getDocuments(batch.keys());
            }
        }
    }

    /**
     * Kind 3 applies the finished execution step to the payload request and wraps the output in a
     * completed task. Any other kind records the fetch status and passes the task on.
     */
    @Override // Continuation
    public Object then(Task task) {
        int currentKind = this.kind;
        Object payloadObj = this.payload;
        Object ownerObj = this.owner;
        switch (currentKind) {
            case 3:
                builders.EventBuilder builder = (builders.EventBuilder) ownerObj;
                execution.ExecutionStep step = (ExecutionInfo) task.getResult();
                execution.ExecutionSettings settings = (execution.ExecutionSettings) builder.settings;
                return Tasks.forResult(step.apply((ExecutionRequest) this.payload, settings));
            default:
                configstore.FetchHandler fetchHandler = (configstore.FetchHandler) ownerObj;
                Date date = (Date) payloadObj;
                // On success, status -1 and the fetch time from the payload date are stored under
                // the metadata lock; apply writes the preferences asynchronously.
                if (task.isSuccessful()) {
                    configstore.FetchMetadata metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception error = task.getException();
                    // Throttling is recorded separately from other failures, and a failed task
                    // with no exception records nothing.
                    if (error != null) {
                        if (error instanceof remoteconfig.ThrottleException) {
                            fetchHandler.metadata.recordThrottled();
                        } else {
                            fetchHandler.metadata.recordFailure();
                        }
                    }
                }
                // Returning the same task keeps its result or failure for the next step in the
                // chain.
                return task;
        }
    }

    /**
     * Caches the container as a completed task under the cache's monitor and returns a separate
     * completed task holding the same container; the incoming value is ignored.
     */
    @Override // SuccessContinuation
    public Task then(Object obj) {
        configstore.ConfigCache configCache = (configstore.ConfigCache) this.owner;
        configstore.ConfigContainer container = (configstore.ConfigContainer) this.payload;
        Void unused = (Void) obj;
        synchronized (configCache) {
            configCache.cachedTask = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }
}
